// Stand-in for the game's start: loads the mod as Forge does and plays one short round.
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static final Minecraft MINECRAFT = new Minecraft();

    /**
     * Scans class files beside mods.toml instead of using Forge's mod loader.
     */
    public static void loadMods() throws Exception {
        Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
                if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            }
        }
    }

    public static void breakBlock(Player player, ItemStack... drops) throws Exception {
        Level level = player.m_9236_();
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, player));
        for (ItemStack drop : drops) {
            level.m_7967_(new ItemEntity(level, player.m_20185_() + 1, player.m_20186_(), player.m_20189_(), drop));
        }
        // Queued server tasks run at once here, while Minecraft's server runs them during its tick
        // loop.
        if (!level.m_5776_()) level.m_7654_().runTasks();
    }

    public static void die(LivingEntity entity, ItemEntity... drops) throws Exception {
        // List.of makes the drops unmodifiable, unlike Forge's event, whose drop collection
        // listeners may change, and the event cannot be canceled here either.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, List.of(drops)));
        for (ItemEntity drop : drops) entity.m_9236_().m_7967_(drop);
    }

    public static void openConfig(Screen modsScreen) {
        ConfigScreenFactory factory = (ConfigScreenFactory) ModLoadingContext.get().extensionPoints.get(ConfigScreenFactory.class).get();
        MINECRAFT.m_91152_(factory.screenFunction().apply(MINECRAFT, modsScreen));
    }

    public static void click(String label) {
        for (Object widget : MINECRAFT.screen.widgets) {
            if (widget instanceof Button button && button.message().text().equals(label)) button.onPress().onPress(button);
        }
    }

    public static void type(String... values) {
        int next = 0;
        for (Object widget : MINECRAFT.screen.widgets) {
            if (widget instanceof EditBox box && next < values.length) box.m_94144_(values[next++]);
        }
    }

    public static List<Integer> stacks(Level level, String item) {
        return level.entities.stream().filter(entity -> entity instanceof ItemEntity drop && drop.m_32055_().item.equals(item))
                .map(entity -> ((ItemEntity) entity).m_32055_().m_41613_()).toList();
    }

    /**
     * Ignores args and runs a scripted round, unlike Minecraft's Main, which parses them and
     * starts the game.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        Level level = new Level(new MinecraftServer());
        Player player = new Player(level, 0, 64, 0);
        breakBlock(player, new ItemStack("cobblestone", 64, 1), new ItemStack("sword", 1, 1));
        System.out.println("A block dropping 1 cobblestone and 1 sword broken, stacks of cobblestone: "
                + stacks(level, "cobblestone") + ", of swords: " + stacks(level, "sword"));
        die(new LivingEntity(level, 0, 64, 0), new ItemEntity(level, 0, 64, 0, new ItemStack("rotten_flesh", 64, 1)));
        System.out.println("A zombie dropping 1 rotten flesh died, stacks of it: " + stacks(level, "rotten_flesh"));

        System.out.println("The Mods list's Config button opens:");
        openConfig(new Screen(Component.m_237113_("Mods")));
        MINECRAFT.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        type("1", "2", "1", "3", "100");
        click("Save");
        System.out.println("Boxes set to 1, 2, 1, 3, 100, Save pressed; shown: " + MINECRAFT.screen.title.text());
    }
}
