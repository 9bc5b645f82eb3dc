/*
 * During client setup, binds each of the three menu types from InfinityjujutsucraftModMenus to its
 * screen constructor by passing each pair to MenuScreens.m_96206_.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.client.gui.BindingVowScreen;
import net.mcreator.infinityjujutsucraft.client.gui.ClanGuiScreen;
import net.mcreator.infinityjujutsucraft.client.gui.KenjakuTechniqueGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfinityjujutsucraftModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the binding onto the main thread after the parallel setup handlers
		// have run; the menu types are registered by then, so get() returns them.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(InfinityjujutsucraftModMenus.BINDING_VOW.get(), BindingVowScreen::new);
			MenuScreens.m_96206_(InfinityjujutsucraftModMenus.CLAN_GUI.get(), ClanGuiScreen::new);
			MenuScreens.m_96206_(InfinityjujutsucraftModMenus.KENJAKU_TECHNIQUE_GUI.get(), KenjakuTechniqueGuiScreen::new);
		});
	}
}
