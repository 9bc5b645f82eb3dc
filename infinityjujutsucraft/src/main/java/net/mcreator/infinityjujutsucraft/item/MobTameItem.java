/*
 * Defines a single item that, when it strikes a living entity, calls
 * MobTameLivingEntityIsHitWithItemProcedure. The procedure receives the target's m_9236_ value,
 * the target and the attacker, and the superclass result is returned unchanged.
 */
package net.mcreator.infinityjujutsucraft.item;

import net.mcreator.infinityjujutsucraft.procedures.MobTameLivingEntityIsHitWithItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MobTameItem extends Item {
	public MobTameItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		MobTameLivingEntityIsHitWithItemProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}
