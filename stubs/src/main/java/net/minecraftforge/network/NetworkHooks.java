// Stand-in for Forge 47's net.minecraftforge.network.NetworkHooks (Forge is not on any registry): opens the menu on the server player and its screen on the host's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		openScreen(player, containerSupplier, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_())
			return;
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		// Static, shared by all players; vanilla counts per ServerPlayer.
		containerCounter = containerCounter % 100 + 1;
		int id = containerCounter;
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		// Forge caps this extra data's size and sends it in a packet; here it feeds the host's
		// client directly.
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		if (player.hostMirror instanceof LocalPlayer local) {
			MenuType<?> type = menu.m_6772_();
			AbstractContainerMenu clientMenu = type.create(id, local.m_150109_(), extraData);
			Screen screen = MenuScreens.hostCreate(type, clientMenu, local.m_150109_(), containerSupplier.m_5446_());
			if (screen != null) {
				local.f_36096_ = clientMenu;
				Minecraft.m_91087_().m_91152_(screen);
			}
		}
	}
}
