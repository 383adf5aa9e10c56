// Stand-in for Brigadier (see README.md): a small working command tree, plainly.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
