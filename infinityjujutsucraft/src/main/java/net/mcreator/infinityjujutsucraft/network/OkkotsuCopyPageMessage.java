/*
 * Carries one int and, once received, runs OkkotsuCopyPageOnKeyPressedProcedure with the sending
 * player. handler queues pressAction on the context's work queue, and registerMessage registers
 * the encoder, the decoder constructor and the handler at common setup. The procedure is given
 * only the player, with no world or position values.
 */
package net.mcreator.infinityjujutsucraft.network;

import java.util.function.Supplier;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.procedures.OkkotsuCopyPageOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OkkotsuCopyPageMessage {
	private final int type;

	public OkkotsuCopyPageMessage(int type) {
		this.type = type;
	}

	public OkkotsuCopyPageMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
	}

	public static void buffer(OkkotsuCopyPageMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(OkkotsuCopyPageMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type) {
		// A null sender or a type other than 0 leaves the procedure unrun. For example, a message
		// built with type 1 is decoded and then dropped here.
		if (entity != null && type == 0)
			OkkotsuCopyPageOnKeyPressedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InfinityjujutsucraftMod.addNetworkMessage(OkkotsuCopyPageMessage.class, OkkotsuCopyPageMessage::buffer, OkkotsuCopyPageMessage::new, OkkotsuCopyPageMessage::handler);
	}
}
