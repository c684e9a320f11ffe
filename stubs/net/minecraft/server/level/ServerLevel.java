// Stand-in for Minecraft (ServerLevel with Level).
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel {
	public final boolean f_46443_ = false; // no client level here
	public long dayTime, gameTime;
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public long m_46468_() { return dayTime; }
	public long m_46467_() { return gameTime; }
	public boolean m_46461_() { return dayTime % 24000 < 13000; }
	public boolean m_45527_(BlockPos pos) { return pos.m_123342_() >= m_6924_(null, pos.m_123341_(), pos.m_123343_()); }
	/**
	 * Unset positions are stone below y 64 and air above it, which makes a flat world.
	 */
	public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, pos.m_123342_() < 64 ? Block.STONE : Block.AIR); }
	public boolean m_46961_(BlockPos pos, boolean drop) { return blocks.put(pos, Block.AIR) != Block.AIR; }
	public boolean solid(double x, double y, double z) { return m_8055_(new BlockPos(x, y, z)) != Block.AIR; }
	public void m_5594_(Entity player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) { System.out.println("[sound] " + sound); }

	public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { System.out.println("[particles] " + type); }

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && box.intersects(e.m_20191_())).map(type::cast).toList();
	}

	/**
	 * Ignores the heightmap type and scans down from 320 to the first spot above a solid block,
	 * giving -64 for an empty column.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = 320; ; y--) if (y == -64 || solid(x, y - 1, z)) return y;
	}

	public void m_7967_(Entity entity) { entities.add(entity); MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)); }

	public void tick() {
		gameTime++; dayTime++;
		List.copyOf(entities).forEach(Entity::tick);
		entities.removeIf(entity -> entity.m_21223_() <= 0 && !(entity instanceof ServerPlayer));
	}

	public enum Block {
		AIR, STONE, BEDROCK;

		public boolean m_60795_() { return this == AIR; }
		public float m_60800_(ServerLevel level, BlockPos pos) { return this == BEDROCK ? -1 : this == STONE ? 1.5F : 0; }
	}
}
