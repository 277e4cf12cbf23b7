// Stand-in for Brigadier's CommandDispatcher, command nodes and context.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.*;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    final Node<S> root = new Node<>(null, null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) throws Exception {
        Map<String, Object> arguments = new HashMap<>();
        Node<S> node = root;
        for (int start = 0, end; start < input.length(); start = end + 1) {
            end = input.indexOf(' ', start);
            if (end < 0 || node.children.stream().anyMatch(child -> child.type != null && child.type.greedy)) end = input.length();
            String word = input.substring(start, end);
            // Picks the first argument child or matching literal without backtracking, unlike
            // Brigadier, which tries every child.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                .orElseThrow(() -> new Exception("Unknown command: " + input));
            if (node.type != null) arguments.put(node.name, word);
        }
        if (node.command == null) throw new Exception("Incomplete command: " + input);
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public static class Node<S> {
        final String name;
        final StringArgumentType type;
        final List<Node<S>> children = new ArrayList<>();
        ToIntFunction<Context<S>> command;

        public Node(String name, StringArgumentType type) { this.name = name; this.type = type; }

        public Node<S> then(Node<S> child) { children.add(child); return this; }

        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) {
        /**
         * A missing argument gives null here, unlike Brigadier, which throws
         * IllegalArgumentException.
         */
        public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
    }
}
