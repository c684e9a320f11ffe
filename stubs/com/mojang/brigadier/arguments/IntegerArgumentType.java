// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

public record IntegerArgumentType(int min) {
	public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
	public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.args().get(name); }

	public Integer parse(String word) throws CommandSyntaxException {
		// A non-number throws NumberFormatException here, not a syntax error.
		int value = Integer.parseInt(word);
		if (value < min) throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + value);
		return value;
	}
}
