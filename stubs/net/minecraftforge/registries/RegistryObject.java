// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	final String id;
	final Supplier<? extends T> supplier;
	T value;

	RegistryObject(String id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
	/**
	 * Gives null before registration, unlike Forge, which throws.
	 */
	public T get() { return value; }
}
