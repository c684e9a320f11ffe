package melvatro;

import java.util.List;

import melvatro.init.ModEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MelvaTro.MODID)
public class ZombieAIHandler {

    // SISTEMA DE AUDICIÓN: Reacción al disparo
    @SubscribeEvent
    public static void onProjectileFired(EntityJoinLevelEvent event) {
        // EntityJoinLevelEvent fires for every entity. Any Projectile entering the level with a
        // Player as m_19749_ counts, not only a freshly fired shot.
        if (event.getEntity() instanceof Projectile projectile) {
            if (projectile.m_19749_() instanceof Player player) {
                // Radio de detección de 50 bloques
                double hearingRadius = 50.0;
                // The box is inflated 50 blocks along each axis, making it a cube, so its corners
                // reach farther than 50 blocks.
                AABB searchBox = player.m_20191_().m_82400_(hearingRadius);
                List<Zombie> nearbyZombies = player.m_9236_().m_45976_(Zombie.class, searchBox);

                for (Zombie zombie : nearbyZombies) {
                    zombie.m_6710_(player); // Objetivo fijo hacia el ruido
                }
            }
        }
    }
    @SubscribeEvent
    public static void onZombieHit(LivingHurtEvent event) {
        // Verificamos si la entidad que recibe el daño es un jugador
        if (event.getEntity() instanceof Player player) {
            Entity attacker = event.getSource().m_7639_();

            // Solo permitimos efectos si el atacante es un Zombi
            if (attacker instanceof Zombie) {
                float currentHealth = player.m_21223_();
                float maxHealth = player.m_21233_();
                // LivingHurtEvent fires before the damage is applied, so this percentage reflects
                // health before the current hit.
                float healthPercent = (currentHealth / maxHealth);

                // --- LÓGICA DE INFECCIÓN ---
                // Probabilidad del 1%.
                float baseInfectionChance = 0.01f;

                // Infection and bleeding are rolled independently, so a single hit can cause both.
                if (player.m_217043_().m_188501_() < baseInfectionChance) {
                    // Aplicamos el efecto INFECTED (duración: 24000 ticks, un día de juego)
                    player.m_7292_(new MobEffectInstance(ModEffects.INFECTED.get(), 24000));
                    player.m_213846_(Component.m_237113_("\u00a7cHas sido infectado..."));
                }

                // --- LÓGICA DE SANGRADO ---
                // Si la salud es debajo del 50%, el sangrado es Nivel II y la probabilidad aumenta.
                int bleedingLevel = 0;
                float bleedingChance = 0.15f; // 15% de probabilidad si tiene salud alta

                // For example, 8 of 20 health gives 0.4, which raises the chance to 40% and the
                // amplifier to 1.
                if (healthPercent < 0.5f) {
                    bleedingLevel = 1; // Nivel II (amplificador 1)
                    bleedingChance = 0.40f; // 40% de probabilidad si está en crisis
                }

                if (player.m_217043_().m_188501_() < bleedingChance) {
                    // Duración: 20 segundos (400 ticks)
                    player.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 400, bleedingLevel));
                    player.m_213846_(Component.m_237113_("\u00a74\u00a1Un desgarre profundo! Est\u00e1s perdiendo sangre..."));
                }
            }
        }
    }

    // --- LÓGICA DE CURA (Consumo de Manzana) ---
    @SubscribeEvent
    public static void onEatApple(LivingEntityUseItemEvent.Finish event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack item = event.getItem();

            // Si el jugador come una de las manzanas curativas
            if (item.m_150930_(Items.f_42436_) || item.m_150930_(Items.f_42437_)) {
                // Verificamos si tiene el efecto INFECTED
                if (player.m_21023_(ModEffects.INFECTED.get())) {
                    // Only INFECTED is removed; bleeding and other effects stay.
                    player.m_21195_(ModEffects.INFECTED.get());

                    player.m_213846_(Component.m_237113_("\u00a7aLa infecci\u00f3n ha sido neutralizada."));
                }
            }
        }
    }
    // --- LÓGICA DE MOVIMIENTO CANINO (El "Salto de Can") ---
    @SubscribeEvent
    public static void onZombieTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Zombie zombie) {
            if (!zombie.m_9236_().f_46443_) {
                // 1. Lógica para que los zombis NO quemen (Zombi Infectado)
                if (zombie.m_9236_().m_46461_() && zombie.m_9236_().m_45527_(zombie.m_20183_())) {
                    // Checked every tick while m_46461_ and m_45527_ both hold, so the call
                    // repeats as long as the condition stays true.
                    if (zombie.m_20094_() > 0 && !zombie.m_20077_()) {
                        zombie.m_20095_();
                    }
                }

                // 2. "Salto de Can": si el objetivo está más alto y hay al menos 3 zombis apilados, se impulsa hacia arriba
                if (zombie.m_5448_() != null && zombie.m_5448_().m_20186_() > zombie.m_20186_() + 1.2) {
                    if (zombie.f_19862_) {
                        // The list includes this zombie itself, so a size of 3 means this zombie
                        // plus two others within 1.5 blocks.
                        List<Zombie> stack = zombie.m_9236_().m_45976_(Zombie.class, zombie.m_20191_().m_82400_(1.5));
                        if (stack.size() >= 3) {
                            Vec3 motion = zombie.m_20184_();
                            // Horizontal motion is kept and only the vertical component is set to
                            // 0.25, on every tick the conditions hold.
                            zombie.m_20334_(motion.f_82479_, 0.25, motion.f_82481_);
                        }
                    }
                }
            }
        }
    }
    // --- LÓGICA DE TELEGRAFÍA DE SANGRADO ---
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        // Both this handler and onZombieTick receive every LivingTickEvent for all living
        // entities. The early return here also makes the ServerLevel cast below valid.
        if (event.getEntity().m_9236_().f_46443_) return;

        // Ejecutamos esto cada 20 ticks (1 segundo) para no saturar de partículas
        if (event.getEntity().m_9236_().m_46467_() % 20 == 0) {
            if (event.getEntity() instanceof Player player) {
                if (player.m_21023_(ModEffects.BLEEDING.get())) {

                    // Buscamos zombis en un radio de 48 bloques alrededor del jugador sangrando
                    List<Zombie> nearbyZombies = player.m_9236_().m_45976_(
                            Zombie.class,
                            player.m_20191_().m_82400_(48.0)
                    );

                    for (Zombie zombie : nearbyZombies) {
                        // Ignoramos a los zombis que ya persiguen al jugador
                        if (zombie.m_5448_() != null && zombie.m_5448_() == player) continue;

                        // Fuerza al zombi a caminar hacia el jugador como un perro de patrulla
                        zombie.m_6710_(player);

                        // Efecto visual: un "eco" de partícula para indicar el olor a sangre
                        if (player.m_217043_().m_188501_() < 0.1f) {
                            ((net.minecraft.server.level.ServerLevel)player.m_9236_()).m_8767_(
                                    ParticleTypes.f_123792_,
                                    zombie.m_20185_(), zombie.m_20186_() + 2.0, zombie.m_20189_(),
                                    1, 0.2, 0.2, 0.2, 0.02
                            );
                        }
                    }
                }
            }
        }
    }
}
