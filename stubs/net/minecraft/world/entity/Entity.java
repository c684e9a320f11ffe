// Stand-in for Minecraft (Entity with LivingEntity).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Entity {
	private static int lastId;
	protected final int id = ++lastId;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final RandomSource random = new RandomSource();
	protected final ServerLevel level;
	protected double x, y, z;
	private Vec3 motion = new Vec3(0, 0, 0);
	protected int fire;
	public float health = 20;
	public boolean f_19862_;

	public Entity(ServerLevel level) { this.level = level; }
	public ServerLevel m_9236_() { return level; }
	public BlockPos m_20183_() { return new BlockPos(x, y, z); }
	public UUID m_20148_() { return new UUID(0, id); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.9, z + 0.3); }
	public Vec3 m_20184_() { return motion; }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public void m_7678_(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
	public int m_20094_() { return fire; }
	public boolean m_20077_() { return false; } // this world has no lava
	public void m_20095_() { fire = 0; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public float m_21223_() { return health; }
	public float m_21233_() { return 20; }
	public RandomSource m_217043_() { return random; }
	protected void tell(String message) {}
	protected void aiStep() {}

	public void m_21195_(MobEffect effect) { if (effects.remove(effect) != null) tell("[effect] lost " + effect); }

	public void m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
		tell("[effect] gained " + effect);
	}

	/**
	 * This is a reduced Entity and LivingEntity tick. Fire costs one health every 20 ticks,
	 * effects lose one tick and are dropped at zero, and 0.08 gravity applies until the entity's
	 * block is solid, with no other collision.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		if (fire > 0 && fire-- % 20 == 0) health--;
		effects.replaceAll((effect, instance) -> new MobEffectInstance(effect, instance.duration() - 1, instance.amplifier()));
		effects.values().stream().filter(instance -> instance.duration() <= 0).toList().forEach(instance -> m_21195_(instance.effect()));
		aiStep();
		y += motion.f_82480_;
		boolean landed = level.solid(x, y, z);
		if (landed) y = Math.floor(y) + 1;
		m_20334_(motion.f_82479_, landed ? 0 : motion.f_82480_ - 0.08, motion.f_82481_);
	}

	public String toString() { return String.format(" at %.2f %.2f %.2f health %.1f effects %s", x, y, z, health, effects.values()); }

	public static class RandomSource extends Random {
		public float m_188501_() { return nextFloat(); }
	}
}
