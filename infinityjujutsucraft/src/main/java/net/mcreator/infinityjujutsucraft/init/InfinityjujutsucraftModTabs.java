/*
 * Adds the mod's items and spawn eggs to four existing creative-mode tabs while Forge builds each
 * tab's contents. The handler runs on the mod event bus once per tab being built. It compares the
 * event's tab key with four vanilla keys and, on a match, adds a fixed list of items in the order
 * written. The class also holds a deferred register for creative-mode tabs under the mod id.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfinityjujutsucraftModTabs {
	/**
	 * Entries added to this register are named under the infinityjujutsucraft namespace.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "infinityjujutsucraft");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared with ==, which works because each vanilla tab key is a single
		// shared constant. A tab that matches none of the four branches gets nothing from this
		// handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			// Each item is read with get() at event time, so the item registry must already be
			// filled. An item left out of these lists is still registered, but this handler does
			// not place it in any tab.
			tabData.m_246326_(InfinityjujutsucraftModItems.MAXIMUM_SCROLL.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.DOMAIN_EXPANSION_SCROLL.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.CLAN_CHANGER.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.CURSE_ENERGY_ORB.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.REVERSE_CURSE_ENERGY_ORB.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.MOB_TAME.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.SUKUNA_DOMAIN_EXPANSION.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.ITADORI_ARMS.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.THUNDER_SPHERE.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.PRISON_REALM.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.TRAIT_CHANGER.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.BORN_CHANGER.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.KENJAKU_BRAIN.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.CLOTHES_GETO_DIED_CHESTPLATE.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.YUTA_RING.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.RACE_CHANGER.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.CURSE_TECHNIQUE_ORB.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// All the spawn eggs go to the one tab matched by this branch, in the order listed.
			tabData.m_246326_(InfinityjujutsucraftModItems.TSUKUMO_YUKI_CURSE_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.SUKUNA_3_FINGERS_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.SUGURU_GETO_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.HAKARI_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.ZENIN_MAI_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.IVVI_ROG_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.TASUKE_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.SUKUNA_FUSHIGURO_15_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.ITADORI_YUJI_GAME_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.KAMO_NORITOSHI_GAME_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.UI_UI_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.UI_UI_SHOW_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.GOJO_SATORU_SCHOOL_SPAWN_EGG.get());
			tabData.m_246326_(InfinityjujutsucraftModItems.NOBUAKI_ZENIN_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(InfinityjujutsucraftModItems.NIGHT_VISION_ORB.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(InfinityjujutsucraftModItems.CURSED_WOMB.get());
		}
	}
}
