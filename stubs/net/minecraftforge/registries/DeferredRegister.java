// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String modid, List<RegistryObject<T>> entries) {
	public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
	public void register(IEventBus bus) { bus.addListener(this::fill); }

	public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
		entries.add(new RegistryObject<>(modid + ":" + name, supplier));
		return entries.get(entries.size() - 1);
	}

	/**
	 * Fills every entry on any RegisterEvent without checking which registry the event is for,
	 * which Forge does check.
	 */
	private void fill(RegisterEvent event) { for (RegistryObject<T> entry : entries) registry.put(entry.id, entry.value = entry.supplier.get()); }

	public record RegisterEvent() {}
}
