// Stand-in for Minecraft's EntityArgumentType (class_2186): an online player's name.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Context;
import com.mojang.brigadier.arguments.StringArgumentType;

public class class_2186 extends StringArgumentType {
    class_2186() { super(false); }

    public static class_2186 method_9305() { return new class_2186(); }

    public static class_3222 method_9315(Context<class_2168> context, String name) throws Exception {
        // Exact names only, no selectors; Minecraft throws CommandSyntaxException instead.
        class_3222 player = context.getSource().players.get(context.getArgument(name, String.class));
        if (player == null) throw new Exception("No such player online");
        return player;
    }
}
