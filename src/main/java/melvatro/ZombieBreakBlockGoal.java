package melvatro;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieBreakBlockGoal extends Goal {
    private final Zombie zombie;
    private final int breakTicks;
    private BlockPos blockPos;
    private int progress;

    public ZombieBreakBlockGoal(Zombie zombie, int difficultyLevel) {
        this.zombie = zombie;
        // Cuanto más alto el nivel, antes cae el bloque (nivel 5: 50 ticks; mínimo 20)
        this.breakTicks = Math.max(20, 100 - difficultyLevel * 10);
    }

    public boolean m_8036_() {
        if (zombie.m_5448_() == null || !zombie.f_19862_) return false;
        // El bloque que lo frena, medio bloque hacia su objetivo: a los pies o, si no, a la cabeza
        double dx = zombie.m_5448_().m_20185_() - zombie.m_20185_(), dz = zombie.m_5448_().m_20189_() - zombie.m_20189_(), step = 0.5 / Math.hypot(dx, dz);
        blockPos = new BlockPos((int) Math.floor(zombie.m_20185_() + dx * step), (int) Math.floor(zombie.m_20186_()), (int) Math.floor(zombie.m_20189_() + dz * step));
        if (!isBreakable(blockPos)) blockPos = blockPos.m_7494_();
        return isBreakable(blockPos);
    }

    public boolean m_8045_() {
        return zombie.m_5448_() != null && isBreakable(blockPos);
    }

    public void m_8056_() {
        progress = 0;
    }

    public void m_8037_() {
        if (++progress >= breakTicks) zombie.m_9236_().m_46961_(blockPos, true);
    }

    // El aire y los bloques irrompibles (dureza negativa, como la roca madre) se quedan
    private boolean isBreakable(BlockPos pos) {
        return !zombie.m_9236_().m_8055_(pos).m_60795_() && zombie.m_9236_().m_8055_(pos).m_60800_(zombie.m_9236_(), pos) >= 0;
    }
}
