/*
 * On SWORD_OF_DESTRUCTION stacks, sets the CursePower tag to 10 the first time a tooltip is built
 * for them and marks them with Curse, so later tooltips keep any changed CursePower.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickSProcedure {
	/**
	 * The handler exists only in the client distribution, so this seeding happens only where
	 * tooltips are built, never on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	/**
	 * The "Curse" flag makes the CursePower default apply once, to the sword whose tooltip is built.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack) {
		if (itemstack.m_41720_() == InfinityjujutsucraftModItems.SWORD_OF_DESTRUCTION.get() && !itemstack.m_41784_().m_128471_("Curse")) {
			itemstack.m_41784_().m_128347_("CursePower", (double) 10);
			itemstack.m_41784_().m_128379_("Curse", true);
		}
	}
}
