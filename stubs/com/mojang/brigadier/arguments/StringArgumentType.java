// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

public class StringArgumentType {
    public final boolean greedy;

    protected StringArgumentType(boolean greedy) { this.greedy = greedy; }

    /**
     * Brigadier also has word and string factories; not here.
     */
    public static StringArgumentType greedyString() { return new StringArgumentType(true); }
}
