/*
 * Carries one int between the two network sides and, once received, runs
 * InvertedSpearOfHeavenProcedure for the sending player. At common setup, registerMessage passes
 * the encoder buffer, the decoder constructor and handler to
 * InfinityjujutsucraftMod.addNetworkMessage. handler puts pressAction on the context's work queue
 * and marks the packet handled. The procedure runs only when the sender is non-null and type is 0.
 * It receives the player's m_9236_, m_20185_, m_20186_ and m_20189_ values.
 */
package net.mcreator.infinityjujutsucraft.network;

import java.util.function.Supplier;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.procedures.InvertedSpearOfHeavenProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InvertedSpearOfHeavenMessage {
	/**
	 * pressAction acts only on 0; any other value is carried across and then ignored.
	 */
	private final int type;

	public InvertedSpearOfHeavenMessage(int type) {
		this.type = type;
	}

	public InvertedSpearOfHeavenMessage(FriendlyByteBuf buffer) {
		// Reads exactly the single int that buffer writes, so the two must change together.
		this.type = buffer.readInt();
	}

	public static void buffer(InvertedSpearOfHeavenMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(InvertedSpearOfHeavenMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type) {
		if (entity != null && type == 0)
			InvertedSpearOfHeavenProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InfinityjujutsucraftMod.addNetworkMessage(InvertedSpearOfHeavenMessage.class, InvertedSpearOfHeavenMessage::buffer, InvertedSpearOfHeavenMessage::new, InvertedSpearOfHeavenMessage::handler);
	}
}
