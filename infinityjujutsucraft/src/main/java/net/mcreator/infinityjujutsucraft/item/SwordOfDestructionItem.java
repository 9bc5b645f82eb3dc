/*
 * Defines a netherite-tier sword that, after the normal SwordItem hit handling, passes the struck
 * entity and its m_9236_ value to SwordOfDestructionLivingEntityIsHitWithToolProcedure.
 */
package net.mcreator.infinityjujutsucraft.item;

import net.mcreator.infinityjujutsucraft.procedures.SwordOfDestructionLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class SwordOfDestructionItem extends SwordItem {
	public SwordOfDestructionItem() {
		// The modifiers 3 and -2.4f are added to the tier's own damage and to the base attack
		// speed. With the base speed of 4, the result is 4 - 2.4 = 1.6 swings per second.
		super(Tiers.NETHERITE, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The attacker is not passed on, so the procedure can act only on the target and its
		// level.
		SwordOfDestructionLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity);
		return retval;
	}
}
