package melvatro;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MelvaTro.MODID)
public class HordeManager {
    /**
     * Keyed by player UUID, with the horde level as value. An entry exists only while a horde runs
     * and is removed at dawn, day time 0. It is a plain static map, so nothing
     * here persists it.
     */
    private static final Map<UUID, Integer> activeHordePlayers = new HashMap<>();
    private static final Random rand = new Random();

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("nz_spawn")
                .requires(source -> source.m_6761_(2)) // Requiere permisos de operador
                .then(Commands.m_82127_("horde")
                        .then(Commands.m_82129_("level", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    ServerPlayer player = context.getSource().m_81375_();
                                    // IntegerArgumentType.integer(1) rejects values below 1, so
                                    // the level is always at least 1.
                                    int level = IntegerArgumentType.getInteger(context, "level");
                                    startHorde(player, level);
                                    return 1;
                                }))));
    }

    @SubscribeEvent
    public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
        // Only server-side players continue. With f_46443_ true, the tick is skipped.
        if (!(event.getEntity() instanceof ServerPlayer player) || player.m_9236_().f_46443_) return;

        UUID uuid = player.m_20148_();
        long worldTime = player.m_9236_().m_46468_();
        int personalTicks = player.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_144255_));

        // Trigger de Horda: cada 240000 ticks de tiempo jugado
        if (personalTicks > 0 && personalTicks % 240000 == 0) {
            // This fires only on a tick where the counter is an exact multiple. A counter of
            // 480000 gives level 2. If the counter passes a multiple without landing on it, no
            // horde starts.
            startHorde(player, personalTicks / 240000);
        }

        // Dawn is day time 0, which every dimension reaches, so a horde started by day runs until
        // the next dawn.
        if (activeHordePlayers.containsKey(uuid)) {
            // Condición de Victoria: Amanecer
            if (worldTime % 24000 == 0) {
                activeHordePlayers.remove(uuid);
                player.m_213846_(Component.m_237113_("\u00a7aEl sol ha dispersado a la horda. Has sobrevivido... por ahora."));
                return;
            }

            // Spawning de zombis específicos de la horda
            if (worldTime % 60 == 0) {
                // The level is read from the map here, so a later startHorde changes the strength
                // of the following waves.
                spawnHordeUnit(player, activeHordePlayers.get(uuid));
            }
        }
    }

    private static void startHorde(ServerPlayer player, int level) {
        // put overwrites any running horde's level instead of adding to it.
        activeHordePlayers.put(player.m_20148_(), level);

        // NOTIFICACIÓN ALERTA ROJA
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_("\u00a74\u00a7l\u00a1HORDA ENTRANTE!")));
        player.m_213846_(Component.m_237113_("\u00a7cLa Luna de Sangre ha despertado. No dejar\u00e1n de venir hasta el amanecer..."));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));

        // Sonido de alerta
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12563_, SoundSource.MASTER, 1.0f, 0.5f);
    }

    private static void spawnHordeUnit(ServerPlayer player, int difficultyLevel) {
        ServerLevel level = player.m_284548_();
        // nextInt(3) yields 0 to 2, so each wave has 2 to 4 zombies.
        int toSpawn = 2 + rand.nextInt(3);

        for (int i = 0; i < toSpawn; i++) {
            Zombie zombie = EntityType.f_20501_.m_20615_(level);
            if (zombie != null) {
                // Posición aleatoria en un anillo de 20 a 35 bloques alrededor del jugador
                double angle = rand.nextDouble() * 2 * Math.PI;
                // The distance falls in [20, 35), so no zombie spawns closer than 20 blocks.
                double distance = 20 + rand.nextDouble() * 15;
                double x = player.m_20185_() + Math.cos(angle) * distance;
                double z = player.m_20189_() + Math.sin(angle) * distance;
                double y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int)Math.floor(x), (int)Math.floor(z));

                zombie.m_7678_(x, y, z, rand.nextFloat() * 360, 0);
                applyZombieStats(zombie, difficultyLevel);
                zombie.m_6710_(player);
                level.m_7967_(zombie);
            }
        }
    }

    private static void applyZombieStats(Zombie zombie, int difficultyLevel) {
        // Efectos de larga duración escalados según el nivel de dificultad
        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100000, Math.min(difficultyLevel / 2, 3)));
        // The amplifiers cap at 3 and 2. Level 1 gives 0 and 0, level 4 gives 2 and 1, and level 6
        // or above gives 3 and 2.
        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100000, Math.min(difficultyLevel / 3, 2)));
        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100000, 0));

        // Equipo variable
        if (rand.nextFloat() < 0.4f) {
            Item[] arsenal = {Items.f_42383_, Items.f_42386_, Items.f_42385_, Items.f_42388_, Items.f_42391_, Items.f_42393_};
            // The tier caps at 5. Level 1 picks from the first two entries, while level 5 or above
            // picks from all six.
            int tier = Math.min(difficultyLevel, arsenal.length - 1);
            zombie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(arsenal[rand.nextInt(tier + 1)]));
        }

        // Los zombis de alto nivel tienen una IA especial para romper bloques
        if (difficultyLevel >= 5) {
            // The goal is added with priority 1, and only from level 5 upward.
            zombie.f_21345_.m_25352_(1, new ZombieBreakBlockGoal(zombie, difficultyLevel));
        }
    }
}
