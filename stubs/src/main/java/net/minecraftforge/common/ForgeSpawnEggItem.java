// Stand-in for Forge 47's net.minecraftforge.common.ForgeSpawnEggItem (Forge is not on any registry).
package net.minecraftforge.common;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.function.Supplier;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.typeSupplier = type;
	}

	/**
	 * Spawns at the player with its yaw and no ray trace; Minecraft's spawn egg use needs a
	 * targeted water source and otherwise passes.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!level.m_5776_()) {
			Entity entity = typeSupplier.get().m_20615_(level);
			if (entity == null)
				return InteractionResultHolder.m_19098_(stack);
			entity.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), 0);
			level.m_7967_(entity);
			stack.m_41774_(1);
		}
		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}
}
