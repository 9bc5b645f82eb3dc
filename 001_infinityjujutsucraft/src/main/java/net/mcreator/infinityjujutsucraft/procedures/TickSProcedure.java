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

/**
 * Client-only handler, run whenever any item tooltip is built.
 */
@Mod.EventBusSubscriber
public class TickSProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event);
	}

	public static void execute() {
		execute(null);
	}

	/**
	 * The "Curse" flag is meant to make the CursePower default apply once. Each line here builds
	 * its own new stack.
	 */
	private static void execute(@Nullable Event event) {
		if (!new ItemStack(InfinityjujutsucraftModItems.SWORD_OF_DESTRUCTION.get()).m_41784_().m_128471_("Curse")) {
			new ItemStack(InfinityjujutsucraftModItems.SWORD_OF_DESTRUCTION.get()).m_41784_().m_128347_("CursePower", (double) 10);
			new ItemStack(InfinityjujutsucraftModItems.SWORD_OF_DESTRUCTION.get()).m_41784_().m_128379_("Curse", true);
		}
	}
}
