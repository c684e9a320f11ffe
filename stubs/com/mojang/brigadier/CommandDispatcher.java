// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> args = new HashMap<>();
		for (String word : input.split(" ")) {
			// Unlike Brigadier, which prefers a matching literal and can try several branches,
			// this takes the first visible child in registration order that is an argument or
			// names the word.
			node = node.children.stream().filter(c -> c.requires.test(source) && (c.type != null || c.name.equals(word))).findFirst().orElse(null);
			if (node == null) break;
			if (node.type != null) args.put(node.name, node.type.parse(word));
		}
		if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.command.run(new CommandContext<>(source, args));
	}

	public static class ArgumentBuilder<S> {
		final String name;
		final IntegerArgumentType type;
		final List<ArgumentBuilder<S>> children = new ArrayList<>();
		Predicate<S> requires = source -> true;
		Command<S> command;

		public ArgumentBuilder(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
		public ArgumentBuilder<S> requires(Predicate<S> requirement) { requires = requirement; return this; }
		public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
		public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	}

	public record CommandContext<S>(S getSource, Map<String, Object> args) {}

	public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

	public static class CommandSyntaxException extends Exception {
		public CommandSyntaxException(String message) { super(message); }
	}
}
