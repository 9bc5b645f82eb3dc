/*
 * Sends a one-int key-press message from client to server and runs AutoSDProcedure for the sender
 * there. buffer and the FriendlyByteBuf constructor write and read that single int symmetrically.
 * handler moves the work onto the main thread, and registerMessage registers the codec and handler
 * with the mod's channel at common setup.
 */
package net.mcreator.infinityjujutsucraft.network;

import java.util.function.Supplier;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.procedures.AutoSDProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AutoSDMessage {
	private final int type;

	public AutoSDMessage(int type) {
		this.type = type;
	}

	public AutoSDMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
	}

	public static void buffer(AutoSDMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(AutoSDMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The call is queued because handlers run on a network thread. The sender is null for
		// client-received packets, and pressAction filters that case out.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type) {
		// Only type 0 runs the procedure, passing the player's level, three coordinates and the
		// player. Other types do nothing.
		if (entity != null && type == 0)
			AutoSDProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InfinityjujutsucraftMod.addNetworkMessage(AutoSDMessage.class, AutoSDMessage::buffer, AutoSDMessage::new, AutoSDMessage::handler);
	}
}
