/*
 * JUnit tests that load the mod once, reset the five settings before each test, and drive the mod
 * through Main's helpers to break blocks, kill entities and use the config screen. Results are
 * compared as per-item lists of stack counts, in the order the entities were added.
 */
package com.brarovo;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import com.brarovo.client.BraroVoConfigScreen;
import com.brarovo.config.ModConfig;

import java.util.List;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BraroVoTest {

    /**
     * The static event bus and ModLoadingContext keep what loading registers, so the mod is loaded
     * once per class.
     */
    @BeforeClass
    public static void load() throws Exception {
        loadMods();
    }

    /**
     * Tests change these static settings, so each test starts from the declared defaults.
     */
    @Before
    public void defaults() {
        ModConfig.STACKABLE_MIN_STACKS.set(2);
        ModConfig.STACKABLE_MAX_STACKS.set(4);
        ModConfig.NON_STACKABLE_MIN.set(2);
        ModConfig.NON_STACKABLE_MAX.set(4);
        ModConfig.MAX_ITEM_ENTITIES.set(200);
    }

    /**
     * Spawns a count-1 stack where breakBlock puts drops for a player at 0, 64, 0; a true
     * brarovo_multiplied flag must block multiplying, as the sand and bone checks show.
     */
    private static ItemEntity drop(Level level, String item, int maxStackSize, boolean multiplied) {
        ItemEntity drop = new ItemEntity(level, 1, 64, 0, new ItemStack(item, maxStackSize, 1));
        drop.getPersistentData().m_128379_("brarovo_multiplied", multiplied);
        return drop;
    }

    @Test
    public void loadingRegistersTheCommonConfig() {
        assertSame(ModConfig.SPEC, ModLoadingContext.get().configs.get(net.minecraftforge.fml.config.ModConfig.Type.COMMON));
    }

    @Test
    public void breakingABlockMultipliesOnlyItsFreshDrops() throws Exception {
        Level level = new Level(new MinecraftServer());
        Player player = new Player(level, 0, 64, 0);
        ItemEntity old = drop(level, "dirt", 64, false);
        // With f_19797_ at 6, this dirt must stay a single item.
        old.f_19797_ = 6;
        level.m_7967_(old);
        ItemEntity thrown = drop(level, "dirt", 64, false);
        thrown.thrower = player;
        level.m_7967_(thrown);
        level.m_7967_(drop(level, "sand", 64, true));
        breakBlock(player, new ItemStack("cobblestone", 64, 1), new ItemStack("sword", 1, 1));
        List<Integer> cobblestone = stacks(level, "cobblestone");
        int total = cobblestone.stream().mapToInt(Integer::intValue).sum();
        // Defaults of 2 to 4 stacks turn one cobblestone into 128 to 256 items, with no stack over
        // 64.
        assertTrue(total >= 128 && total <= 256 && cobblestone.stream().allMatch(count -> count <= 64));
        List<Integer> swords = stacks(level, "sword");
        // A stack limit of 1 gives 2 to 4 separate swords of count 1.
        assertTrue(swords.size() >= 2 && swords.size() <= 4 && swords.stream().allMatch(count -> count == 1));
        assertEquals(List.of(1, 1), stacks(level, "dirt"));
        assertEquals(List.of(1), stacks(level, "sand"));

        // At least seven item entities now exist, so a cap of 1 stops multiplying.
        ModConfig.MAX_ITEM_ENTITIES.set(1);
        breakBlock(player, new ItemStack("gravel", 64, 1));
        assertEquals(List.of(1), stacks(level, "gravel"));

        // A level without a server is client side and multiplies nothing.
        Level client = new Level(null);
        breakBlock(new Player(client, 0, 64, 0), new ItemStack("cobblestone", 64, 1));
        assertEquals(List.of(1), stacks(client, "cobblestone"));
    }

    @Test
    public void aDyingMobsDropsAreMultipliedButNotAPlayers() throws Exception {
        Level level = new Level(new MinecraftServer());
        // Minimums are set above maximums, and the checks below show the minimum wins, giving 2
        // flesh stacks and 3 bows.
        ModConfig.STACKABLE_MAX_STACKS.set(1);
        ModConfig.NON_STACKABLE_MIN.set(3);
        ModConfig.NON_STACKABLE_MAX.set(1);
        LivingEntity zombie = new LivingEntity(level, 1, 64, 0);
        die(zombie, drop(level, "rotten_flesh", 64, false), drop(level, "bow", 1, false), drop(level, "bone", 64, true));
        assertEquals(List.of(64, 64), stacks(level, "rotten_flesh"));
        assertEquals(List.of(1, 1, 1), stacks(level, "bow"));
        assertEquals(List.of(1), stacks(level, "bone"));

        // A dying player's drops are not multiplied.
        die(new Player(level, 1, 64, 0), drop(level, "sword", 1, false));
        assertEquals(List.of(1), stacks(level, "sword"));

        ModConfig.MAX_ITEM_ENTITIES.set(1);
        die(zombie, drop(level, "feather", 64, false));
        assertEquals(List.of(1), stacks(level, "feather"));
    }

    /**
     * Edit box texts of the current screen, in the order they were added.
     */
    private static List<String> boxes() {
        return MINECRAFT.screen.widgets.stream().filter(EditBox.class::isInstance).map(box -> ((EditBox) box).m_94155_()).toList();
    }

    @Test
    public void configScreenSavesGoodNumbersAndCancelChangesNothing() {
        Screen mods = new Screen(Component.m_237113_("Mods"));
        openConfig(mods);
        assertTrue(MINECRAFT.screen instanceof BraroVoConfigScreen);
        // Boxes follow ModConfig's field order and are filled with its defaults.
        assertEquals(List.of("2", "4", "2", "4", "200"), boxes());
        type("3", "5", "1", "2", "50");
        click("Save");
        assertSame(mods, MINECRAFT.screen);
        openConfig(mods);
        assertEquals(List.of("3", "5", "1", "2", "50"), boxes());

        // A blank box makes Save refuse and store nothing, not even the valid 7, as the last check
        // shows.
        type("7", "");
        click("Save");
        assertTrue(MINECRAFT.screen instanceof BraroVoConfigScreen);
        type("9");
        click("Cancel");
        assertSame(mods, MINECRAFT.screen);
        openConfig(mods);
        assertEquals(List.of("3", "5", "1", "2", "50"), boxes());
    }
}
