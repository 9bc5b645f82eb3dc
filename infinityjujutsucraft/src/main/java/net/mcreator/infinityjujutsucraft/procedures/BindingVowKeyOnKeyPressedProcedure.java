/*
 * Opens the BindingVow menu for a server-side player whose PlayerCurseTechnique is anything but
 * -1. The block position built from x, y and z is passed to the menu through a byte buffer. A
 * player with -1 only gets a message saying binding vows are unavailable.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.infinityjujutsucraft.world.inventory.BindingVowMenu;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class BindingVowKeyOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != -1) {
			// A non-ServerPlayer whose technique is not -1 matches neither branch, so nothing
			// happens.
			if (entity instanceof ServerPlayer ent) {
				// The same BlockPos is written into the menu's buffer and also passed to
				// openScreen, so both uses work from one position.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BindingVow");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BindingVowMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Physical Heavenly Restriction user cant use any binding vow!"), false);
		}
	}
}
