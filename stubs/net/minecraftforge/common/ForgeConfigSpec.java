// Stand-in for Forge's ForgeConfigSpec: int settings held in memory.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        /**
         * No range check here, unlike Forge's defineInRange.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class IntValue {
        private int value;

        private IntValue(int value) { this.value = value; }
        public int get() { return value; }
        public void set(int value) { this.value = value; }
    }
}
