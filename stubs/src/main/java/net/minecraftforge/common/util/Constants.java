// Stand-in for Forge's Constants (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_STRING = 8;
        public static final int TAG_COMPOUND = 10;
    }
}
