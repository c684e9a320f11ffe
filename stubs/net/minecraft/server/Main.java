// Stand-in for Minecraft and Forge: loads the mod, then runs a world driven by console words.
package net.minecraft.server;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
	/**
	 * Unlike Minecraft's server entry point, this reads console lines until the end of input, runs
	 * each against an in-memory level with one player, and prints the results; the mod loads on
	 * the first call only.
	 */
	public static void main(String[] args) throws Exception {
		if (Minecraft.instance == null) load(args.length > 1 ? args[1] : "Dev"); // once per JVM
		ServerLevel level = new ServerLevel();
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		EVENT_BUS.post(new ServerStartingEvent());
		ServerPlayer player = new ServerPlayer(level, Minecraft.m_91087_().m_91094_().m_92546_());
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		level.m_7967_(player);
		int permission = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split("\\s+");
			List<Zombie> zombies = level.m_45976_(Zombie.class, player.m_20191_().m_82400_(1000)).stream()
					.sorted(Comparator.comparingDouble(z -> Math.hypot(z.m_20185_() - player.m_20185_(), z.m_20189_() - player.m_20189_()))).toList();
			try {
				switch (w[0]) {
					case "op" -> permission = 4;
					case "tick" -> { for (int i = Integer.parseInt(w[1]); i > 0; i--) level.tick(); }
					case "time" -> level.dayTime = Long.parseLong(w[1]);
					case "setblock" -> level.blocks.put(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), ServerLevel.Block.valueOf(w[4].toUpperCase()));
					case "summon" -> {
						Zombie zombie = new Zombie(level);
						zombie.m_7678_(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0);
						level.m_7967_(zombie);
					}
					case "shoot" -> level.m_7967_(new Projectile(player));
					case "hurt" -> {
						// With no zombie present, get(0) throws, and the catch below prints
						// 'Cannot do that'.
						EVENT_BUS.post(new LivingHurtEvent(player, new LivingHurtEvent.DamageSource(zombies.get(0))));
						player.health -= Float.parseFloat(w[1]);
					}
					case "eat" -> EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(ForgeRegistries.ITEMS.get("minecraft:" + w[1]))));
					case "effect" -> player.m_7292_(new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.get(w[1]), "unknown effect"), 400));
					case "list" -> {
						System.out.println(player);
						zombies.forEach(System.out::println);
					}
					default -> {
						if (!line.startsWith("/")) throw new IllegalArgumentException("unknown word");
						dispatcher.execute(line.substring(1), new CommandSourceStack(player, permission));
					}
				}
			} catch (Exception e) {
				System.out.println((e instanceof CommandDispatcher.CommandSyntaxException ? "[chat] " : "Cannot do that: ") + e.getMessage());
			}
		}
	}

	private static void load(String user) throws Exception {
		Minecraft.instance = new Minecraft(new Minecraft.User(user));
		List.of(Items.f_42416_, MobEffects.f_19610_); // vanilla ones first
		Map<String, IEventBus> buses = new HashMap<>();
		List<Class<?>> classes = new ArrayList<>();
		for (var url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			if (url.getProtocol().equals("jar")) FileSystems.newFileSystem(url.toURI(), Map.of());
			Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
			for (String line : Files.readAllLines(toml)) if (line.startsWith("modId")) buses.put(line.split("\"")[1], new IEventBus());
			for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toList()) {
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader()));
			}
		}
		classes.sort(Comparator.comparing(type -> !type.isAnnotationPresent(Mod.class)));
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			Mod.EventBusSubscriber on = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (mod != null && buses.containsKey(mod.value())) {
				FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(buses.get(mod.value()));
				type.getConstructor().newInstance();
			} else if (on != null && buses.containsKey(on.modid()) && List.of(on.value()).contains(Dist.CLIENT)) {
				(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? buses.get(on.modid()) : EVENT_BUS).register(type);
			}
		}
		for (Object event : List.of(new DeferredRegister.RegisterEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent())) buses.values().forEach(bus -> bus.post(event));
		for (String key : CreativeModeTabs.TABS) {
			BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
			buses.values().forEach(bus -> bus.post(tab));
			if (!tab.entries().isEmpty()) System.out.println("[tab] " + key + ": " + tab.entries());
		}
	}
}
