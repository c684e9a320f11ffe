// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerLevel;

public class Zombie extends Entity {
	public final Goal.Selector f_21345_ = new Goal.Selector();
	private Entity target;
	private ItemStack held;

	public Zombie(ServerLevel level) { super(level); }
	public void m_6710_(Entity target) { this.target = target; }
	public Entity m_5448_() { return target; }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { held = stack; }

	/**
	 * Replaces pathfinding with a straight 0.2-block step toward the target each tick, and sets
	 * the collision flag that the break goal reads.
	 */
	protected void aiStep() {
		f_21345_.tick();
		double dx = target == null ? 0 : target.m_20185_() - x, dz = target == null ? 0 : target.m_20189_() - z, distance = Math.hypot(dx, dz);
		double nx = x + dx / distance * 0.2, nz = z + dz / distance * 0.2;
		// walks to its target: a block at its feet it steps on, one at head level stops it
		f_19862_ = distance >= 1 && (level.solid(nx, y + 1, nz) || level.solid(nx, y, nz) && level.solid(nx, y + 2, nz));
		if (distance < 1 || f_19862_) return;
		if (level.solid(nx, y, nz)) y = Math.floor(y) + 1;
		x = nx;
		z = nz;
	}

	public void tick() {
		super.tick();
		if (level.m_46461_() && level.m_45527_(m_20183_())) fire = Math.max(fire, 160);
	}

	public String toString() {
		return String.format("zombie %d%s fire %d target %s %.1f away held %s goals %s motion %.2f", id, super.toString(), fire, target instanceof ServerPlayer player ? player.name : "none",
				target == null ? 0 : Math.hypot(target.m_20185_() - x, target.m_20189_() - z), held == null ? "none" : held.item(), f_21345_, m_20184_().f_82480_);
	}
}
