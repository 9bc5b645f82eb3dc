/*
 * Carries a button id and three int coordinates and, once received, forwards them to
 * handleButtonAction for the sending player. The decoder constructor and buffer must keep the same
 * field order (buttonID, x, y, z); if they drift apart, every value after the mismatch lands in
 * the wrong field. At common setup, registerMessage passes both, with handler, to
 * InfinityjujutsucraftMod.addNetworkMessage. handler defers the call onto the context's work
 * queue.
 */
package net.mcreator.infinityjujutsucraft.network;

import java.util.function.Supplier;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KenjakuTechniqueGuiButtonMessage {
	private final int buttonID, x, y, z;

	public KenjakuTechniqueGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public KenjakuTechniqueGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(KenjakuTechniqueGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(KenjakuTechniqueGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			// Skips the call when there is no sending player, as happens for a message received on
			// the client.
			if (entity != null)
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled straight away, even though the queued work runs later.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InfinityjujutsucraftMod.addNetworkMessage(KenjakuTechniqueGuiButtonMessage.class, KenjakuTechniqueGuiButtonMessage::buffer, KenjakuTechniqueGuiButtonMessage::new, KenjakuTechniqueGuiButtonMessage::handler);
	}
}
