// Stand-in for Brigadier (see README.md): a small working command tree, plainly.
// Holds the registered command trees and runs a command line: literals match words, arguments parse
// themselves, nodes whose requirement the source fails are skipped, and the last node reached runs.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        // Registering a name already present replaces its old tree here, whereas Brigadier merges
        // the new command and children into the existing node.
        root.children.removeIf(c -> c.name.equals(node.name));
        root.children.add(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) reader.skip();
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            int start = reader.getCursor();
            // The first child that parses wins, in insertion order and with no backtracking;
            // Brigadier tries a matching literal first and keeps the best full parse.
            for (CommandNode<S> child : node.children) {
                if (!child.requirement.test(source)) continue;
                reader.setCursor(start);
                try {
                    if (child.type == null) {
                        if (!reader.readUnquotedString().equals(child.name)) continue;
                    } else {
                        args.put(child.name, child.type.parse(reader));
                    }
                    if (reader.canRead() && reader.peek() != ' ') continue;
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input);
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, args));
    }
}
