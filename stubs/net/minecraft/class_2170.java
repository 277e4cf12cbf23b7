// Stand-in for Minecraft's CommandManager (class_2170).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;

public class class_2170 {
    /**
     * Returns a node, not a builder as Minecraft's does.
     */
    public static Node<class_2168> method_9247(String name) { return new Node<>(name, null); }

    public static Node<class_2168> method_9244(String name, StringArgumentType type) { return new Node<>(name, type); }
}
