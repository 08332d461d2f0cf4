// Stand-in for Minecraft's ItemStack: a count of one item.
package net.minecraft.world.item;

public class ItemStack {
    public final String item;
    /**
     * Limit is per stack here, not taken from an Item.
     */
    private final int maxStackSize;
    private int count;

    public ItemStack(String item, int maxStackSize, int count) {
        this.item = item;
        this.maxStackSize = maxStackSize;
        this.count = count;
    }

    public int m_41741_() { return maxStackSize; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public ItemStack m_41777_() { return new ItemStack(item, maxStackSize, count); }
}
