/*
 * Carries a GUI button press from client to server as four ints, a button ID and three
 * coordinates, and runs the chosen action for the sending player. The FriendlyByteBuf constructor
 * reads in the exact order buffer writes: buttonID, x, y, z. Reordering either side alone would
 * mix up the fields. handler queues the action on the main thread, and registerMessage registers
 * it during common setup.
 */
package net.mcreator.infinityjujutsucraft.network;

import java.util.function.Supplier;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.procedures.RerollClanProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClanGuiButtonMessage {
	private final int buttonID, x, y, z;

	public ClanGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ClanGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ClanGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ClanGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The null-sender check is made inside the queued task. Packets received on the client
		// carry no sender and are ignored.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			if (entity != null)
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is fetched before the ID is checked, so it is read even for IDs that have no
		// action.
		Level world = entity.m_9236_();
		// Button 0 is the only ID handled, and it runs RerollClanProcedure with the level and the
		// player. ID 1, for example, does nothing.
		if (buttonID == 0) {
			RerollClanProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InfinityjujutsucraftMod.addNetworkMessage(ClanGuiButtonMessage.class, ClanGuiButtonMessage::buffer, ClanGuiButtonMessage::new, ClanGuiButtonMessage::handler);
	}
}
