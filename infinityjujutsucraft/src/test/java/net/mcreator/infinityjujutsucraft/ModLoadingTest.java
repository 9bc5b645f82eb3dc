/*
 * Checks that the mod loads in a hosted game. Its registry entries must resolve by id to the very
 * objects its init holders give, and its items must sit in the expected creative tabs. Queued
 * server work must run on the right tick. Each test starts a fresh host first, and id builds ids
 * in the mod's namespace.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModEntities;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMenus;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModParticleTypes;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModSounds;
import net.mcreator.infinityjujutsucraft.potion.CurseEnergyRegenMobEffect;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ModLoadingTest {
	@BeforeEach
	void start() {
		Main.startHost();
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation(InfinityjujutsucraftMod.MODID, path);
	}

	@Test
	void modLoadsWithItsRegistriesAndTabs() {
		// The first entry of the loader report must mention the mod id.
		assertTrue(ModLoader.get().report().get(0).contains(InfinityjujutsucraftMod.MODID));
		// assertSame rather than assertEquals: the registry has to hold the same object the holder
		// returns, not an equal one.
		assertSame(InfinityjujutsucraftModItems.MAXIMUM_SCROLL.get(), ForgeRegistries.ITEMS.getValue(id("maximum_scroll")));
		assertSame(InfinityjujutsucraftModItems.SWORD_OF_DESTRUCTION.get(), ForgeRegistries.ITEMS.getValue(id("sword_of_destruction")));
		assertSame(InfinityjujutsucraftModItems.HAKARI_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(id("hakari_spawn_egg")));
		assertSame(InfinityjujutsucraftModEntities.SB.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("sb")));
		assertSame(InfinityjujutsucraftModEntities.UI_UI_SHOW.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("ui_ui_show")));
		assertInstanceOf(CurseEnergyRegenMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(id("curse_energy_regen")));
		assertSame(InfinityjujutsucraftModMobEffects.SUKUNA_SPIDER_WEP.get(), ForgeRegistries.MOB_EFFECTS.getValue(id("sukuna_spider_wep")));
		assertSame(InfinityjujutsucraftModParticleTypes.FLASH_STEP.get(), ForgeRegistries.PARTICLE_TYPES.getValue(id("flash_step")));
		assertSame(InfinityjujutsucraftModMenus.CLAN_GUI.get(), ForgeRegistries.MENU_TYPES.getValue(id("clan_gui")));
		assertSame(InfinityjujutsucraftModSounds.GOJODOMAIN.get(), ForgeRegistries.SOUND_EVENTS.getValue(id("gojodomain")));
		// Also checks the reverse lookup, from the object back to its id.
		assertEquals(id("maximum_scroll"), ForgeRegistries.ITEMS.getKey(InfinityjujutsucraftModItems.MAXIMUM_SCROLL.get()));

		List<Item> combat = ModLoader.get().hostTabContents(CreativeModeTabs.f_256797_);
		// MAXIMUM_SCROLL must be first in the combat list, and the sword must not appear in it at
		// all.
		assertEquals(InfinityjujutsucraftModItems.MAXIMUM_SCROLL.get(), combat.get(0));
		assertTrue(combat.contains(InfinityjujutsucraftModItems.CURSE_TECHNIQUE_ORB.get()));
		assertFalse(combat.contains(InfinityjujutsucraftModItems.SWORD_OF_DESTRUCTION.get()));
		// Each of these two tabs must hold exactly this one item and nothing else.
		assertEquals(List.of(InfinityjujutsucraftModItems.CURSED_WOMB.get()), ModLoader.get().hostTabContents(CreativeModeTabs.f_256839_));
		assertEquals(List.of(InfinityjujutsucraftModItems.NIGHT_VISION_ORB.get()), ModLoader.get().hostTabContents(CreativeModeTabs.f_256968_));
		List<Item> eggs = ModLoader.get().hostTabContents(CreativeModeTabs.f_256731_);
		assertTrue(eggs.contains(InfinityjujutsucraftModItems.HAKARI_SPAWN_EGG.get()));
		assertTrue(eggs.contains(InfinityjujutsucraftModItems.NOBUAKI_ZENIN_SPAWN_EGG.get()));
		// Spawn eggs belong to the eggs list and must not also be added to the combat list.
		assertFalse(combat.contains(InfinityjujutsucraftModItems.HAKARI_SPAWN_EGG.get()));
	}

	@Test
	void queueServerWorkRunsAfterItsTicks() {
		List<String> ran = new ArrayList<>();
		// The task queued for 2 ticks queues another for 1 tick from inside itself, and that
		// nested task must run on the following tick, not the same one.
		InfinityjujutsucraftMod.queueServerWork(2, () -> {
			ran.add("a");
			InfinityjujutsucraftMod.queueServerWork(1, () -> ran.add("b"));
		});
		InfinityjujutsucraftMod.queueServerWork(1, () -> ran.add("c"));
		// Nothing runs when it is queued; a task with delay n runs on the n-th tick after it was
		// queued, so c runs on tick 1, a on tick 2 and b on tick 3.
		assertEquals(List.of(), ran);
		Main.tickHost();
		assertEquals(List.of("c"), ran);
		Main.tickHost();
		assertEquals(List.of("c", "a"), ran);
		Main.tickHost();
		assertEquals(List.of("c", "a", "b"), ran);
		// The two extra ticks show that finished tasks are dropped and never run a second time.
		Main.tickHost();
		Main.tickHost();
		assertEquals(List.of("c", "a", "b"), ran);
	}
}
