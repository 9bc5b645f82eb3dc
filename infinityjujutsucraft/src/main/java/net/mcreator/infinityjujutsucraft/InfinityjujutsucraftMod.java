package net.mcreator.infinityjujutsucraft;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModEntities;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMenus;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModParticleTypes;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModSounds;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModTabs;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("infinityjujutsucraft")
public class InfinityjujutsucraftMod {
	public static final String MODID = "infinityjujutsucraft";

	public InfinityjujutsucraftMod() {
		// Registers this instance on the game event bus so the @SubscribeEvent tick method below
		// receives server ticks.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each deferred register must be attached to the mod event bus during construction, or its
		// entries are never created.
		InfinityjujutsucraftModSounds.REGISTRY.register(bus);
		InfinityjujutsucraftModItems.REGISTRY.register(bus);
		InfinityjujutsucraftModEntities.REGISTRY.register(bus);
		InfinityjujutsucraftModTabs.REGISTRY.register(bus);
		InfinityjujutsucraftModMobEffects.REGISTRY.register(bus);
		InfinityjujutsucraftModParticleTypes.REGISTRY.register(bus);
		InfinityjujutsucraftModMenus.REGISTRY.register(bus);
	}

	/**
	 * Client and server must both report "1", because the channel accepts a peer only when its
	 * version equals this string.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Incremented per registration, so message IDs follow call order. Both sides must register
	 * messages in the same order.
	 */
	private static int messageID = 0;

	/**
	 * Gives the next free ID to the message type. Registering the same type twice takes two IDs.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * A concurrent queue, so work can be queued from other threads while the server tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action after the given number of server ticks. For example, 3 counts down 2, 1, 0
	 * and fires at the end of the third tick from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each entry is decremented once per server tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected first and run after the walk, so work queued by a running
			// action waits at least one more tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Removal comes after running, so an action that throws leaves every due entry in the
			// queue.
			workQueue.removeAll(actions);
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModEvents {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// Client only. Every client player gets its own animation layer from
			// registerPlayerAnimation.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation(MODID, "player_animation"), 42, InfinityjujutsucraftMod::registerPlayerAnimation);
		}
	}

	/**
	 * Returns a fresh, empty ModifierLayer per player; nothing plays until an animation is set on
	 * it.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}
}
