/*
 * Serves as the mod's entry point. The constructor attaches the item and effect registers and two
 * lifecycle listeners to the mod event bus, then registers this instance on the game event bus so
 * its annotated instance method receives server-start events. A nested client-only subscriber logs
 * a message once client setup runs.
 */
package melvatro;

import com.mojang.logging.LogUtils;

import melvatro.init.ItemInit;
import melvatro.init.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MelvaTro.MODID)
public class MelvaTro {
    public static final String MODID = "melvatro";
    private static final Logger LOGGER = LogUtils.getLogger();

    public MelvaTro() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 1. Registro de Items y Efectos
        ItemInit.ITEMS.register(modEventBus);
        // Deferred registers must be attached to the mod bus during construction, before the
        // registration events fire, or their entries are never added.
        ModEffects.EFFECTS.register(modEventBus);

        // 2. Configuración del Ciclo de Vida
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // 3. Registro de Eventos de Juego
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("\u00a1Sistemas de Nekomata Industries en l\u00ednea! Preparando motores interestelares...");
    }

    // Añade el cuchillo a una pestaña del menú creativo
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // This event fires once per creative tab, so the key check adds SURVIVAL_KNIFE to only one
        // tab.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ItemInit.SURVIVAL_KNIFE);
        }
    }

    /**
     * Reached only through the register(this) call in the constructor, because this is an instance
     * method on the game bus.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Servidor apocal\u00edptico iniciando...");
    }

    // CLASE INTERNA: SOLO EN EL CLIENTE
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Since this class is client-only, it can use the client Minecraft instance without that
         * class being loaded on a dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Interfaz gr\u00e1fica cargada. Listo para el apocalipsis, {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
