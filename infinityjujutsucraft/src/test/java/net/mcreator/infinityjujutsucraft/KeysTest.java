/*
 * JUnit tests that check what each of the mod's key bindings does to the player of a freshly
 * hosted game. start launches a host and keeps its player, run feeds console lines in order, and
 * press types a key and ticks once. The other helpers read the result back: the jujutsucraft and
 * infinityjujutsucraft player variables, active effects, the newest chat line and item counts.
 * Many tests press first under blocking conditions and then lift them one at a time until the key
 * takes effect, so each refusal path is covered before the success path.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.infinityjujutsucraft.world.inventory.BindingVowMenu;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each key is pressed through the console, then one game tick runs: the client tick reads the
// mapping, sends the key's message, and its handler runs the procedure for the server player.
public class KeysTest {
	/**
	 * Replaced on every start, and once more inside the hollow wicker basket test, which starts a
	 * second host; the helpers always read whichever player this holds.
	 */
	private ServerPlayer player;

	@BeforeEach
	void start() {
		player = Main.startHost().hostPlayer();
	}

	/**
	 * Lines run in the given order, so a later line can depend on state that an earlier line set.
	 */
	private static void run(String... lines) {
		for (String line : lines)
			Main.runCommand(line);
	}

	private static void press(String key) {
		// The tick is what lets the key take effect, so asserting right after the command without
		// it would see the old state.
		Main.runCommand("key " + key);
		Main.tickHost();
	}

	private JujutsucraftModVariables.PlayerVariables base() {
		// orElse(null) makes a missing capability surface as a NullPointerException when a test
		// reads a field.
		return player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private InfinityjujutsucraftModVariables.PlayerVariables own() {
		return player.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private boolean has(MobEffect effect) {
		return player.m_21023_(effect);
	}

	private String lastChat() {
		// Gives "" when no chat has arrived, so a message assertion fails as a plain mismatch
		// rather than an index error.
		return player.hostChat.isEmpty() ? "" : player.hostChat.get(player.hostChat.size() - 1);
	}

	/**
	 * Adds up the stack sizes of every slot holding this exact item, compared by identity, so
	 * stacks split across slots are summed.
	 */
	private int count(Item item) {
		Inventory inv = player.m_150109_();
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			if (inv.m_8020_(i).m_41720_() == item)
				n += inv.m_8020_(i).m_41613_();
		return n;
	}

	@Test
	void thirteenKeysAreRegisteredWithNames() {
		// Only mappings whose name starts with this mod's key prefix are counted.
		List<KeyMapping> keys = KeyMapping.hostRegistered().stream().filter(k -> k.hostName().startsWith("key.infinityjujutsucraft.")).toList();
		assertEquals(13, keys.size());
		// Each name must not come back unchanged from the component's getString, so a name that
		// shows as its raw key text fails.
		for (KeyMapping k : keys)
			assertNotEquals(k.hostName(), Component.m_237115_(k.hostName()).getString());
	}

	@Test
	void extensionTechniqueTeleportsNextToTheNearestLivingEntityThenReleases() {
		// Two targets lie on the z axis at 30 and 10, and the technique is 2, but the extension
		// advancements are not granted yet.
		run("var PlayerCurseTechnique 2", "summon infinityjujutsucraft:sb_weak 0 0 30", "summon infinityjujutsucraft:sb_weak 0 0 10");
		// The four presses before the first assertion each meet one blocker: missing advancements,
		// the cooldown_time effect, unstable, and technique 1 instead of 2.
		press("extension_technique");
		run("advancement grant jujutsucraft:reverse_cursed_technique_1", "advancement grant infinityjujutsucraft:extension_ability", "effect give player jujutsucraft:cooldown_time 10");
		press("extension_technique");
		run("effect clear player", "effect give player jujutsucraft:unstable 10");
		press("extension_technique");
		run("effect clear player", "var PlayerCurseTechnique 1");
		press("extension_technique");
		// One check covers all four refused presses: no technique is selected, the player has not
		// moved from z 0, and no extension cooldown was started.
		assertEquals(0, base().PlayerSelectCurseTechnique);
		assertEquals(0, player.m_20189_());
		assertFalse(has(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get()));
		run("var PlayerCurseTechnique 2");
		press("extension_technique");
		// The nearest target is the one at z 10, not the one at 30, and the player lands two
		// blocks short of it at z 8.
		assertEquals(0, player.m_20185_(), 1e-6);
		assertEquals(1.5, player.m_20186_(), 1e-6);
		assertEquals(8, player.m_20189_(), 1e-6);
		assertEquals(0, player.m_146908_(), 1e-4, "faces the target");
		assertEquals(7, base().PlayerSelectCurseTechnique);
		assertEquals(800, player.m_21124_(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get()).m_19557_());
		assertTrue(has(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		// PRESS_Z in persistent data, together with the cursed technique effect, marks the
		// technique as held after the press.
		assertTrue(player.getPersistentData().m_128471_("PRESS_Z"));
		// The pattern variable binds only when the level is a ServerLevel, and its recorded
		// particle lines must name flash_step.
		assertTrue(player.m_9236_() instanceof ServerLevel l && l.hostParticles.stream().anyMatch(s -> s.contains("flash_step")));
		// The hold is checked as over two ticks later, when PRESS_Z is cleared and the aka
		// animation effect has replaced the cursed technique effect.
		Main.tickHost();
		Main.tickHost();
		assertFalse(player.getPersistentData().m_128471_("PRESS_Z"));
		assertFalse(has(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		assertTrue(has(InfinityjujutsucraftModMobEffects.AKA_ANIMATION.get()));
	}

	@Test
	void curseEnergyOrbCosts500AndTheSneakingReverseOrb800WithRct() {
		Item orb = InfinityjujutsucraftModItems.CURSE_ENERGY_ORB.get(), reverse = InfinityjujutsucraftModItems.REVERSE_CURSE_ENERGY_ORB.get();
		// 499 is one short of the 500 cost, so this press makes no orb.
		run("var PlayerCursePower 499");
		press("curse_energy_orb_key");
		assertEquals(0, count(orb));
		// 1300 − 500 leaves 800, which is exactly the reverse orb's price used further down.
		run("var PlayerCursePower 1300");
		press("curse_energy_orb_key");
		assertEquals(1, count(orb));
		assertEquals(800, base().PlayerCursePower);
		// While sneaking, the key asks for the reverse orb instead, which is refused without the
		// reverse cursed technique advancement even though 800 power is available.
		run("sneak on");
		press("curse_energy_orb_key");
		assertEquals(0, count(reverse));
		// 799 is one short of the 800 cost.
		run("advancement grant jujutsucraft:reverse_cursed_technique_1", "var PlayerCursePower 799");
		press("curse_energy_orb_key");
		assertEquals(0, count(reverse));
		run("var PlayerCursePower 800");
		press("curse_energy_orb_key");
		assertEquals(1, count(reverse));
		// The plain orb count is still 1, so none of the sneaking presses made a plain orb, and
		// exactly 800 leaves the power at 0.
		assertEquals(1, count(orb));
		assertEquals(0, base().PlayerCursePower);
	}

	@Test
	void chargeCurseEnergyIsRefusedWhileUnstableOrOnCooldown() {
		MobEffect regen = InfinityjujutsucraftModMobEffects.CURSE_ENERGY_REGEN.get();
		// Each blocker is tried on its own and cleared before the next; both must post the same
		// refusal and give no regen effect.
		for (String blocker : new String[]{"unstable", "cooldown_time"}) {
			run("effect give player jujutsucraft:" + blocker + " 5");
			press("charge_curse_energy");
			assertEquals("Cant use this now", lastChat());
			assertFalse(has(regen));
			run("effect clear player");
		}
		run("var PlayerCursePowerMAX 1000");
		press("charge_curse_energy");
		// A duration of −1 is Minecraft's infinite duration, so the regen effect runs until
		// something removes it.
		assertEquals(-1, player.m_21124_(regen).m_19557_());
		Main.tickHost();
		// The power must start at 0 for this check: with a maximum of 1000, one tick adds 1000 ×
		// 0.0005 = 0.5.
		assertEquals(0.5, base().PlayerCursePower, 1e-9, "0.05% of the maximum a tick");
	}

	@Test
	void bindingVowOpensTheMenuAtThePlayerButNotForTechniqueMinusOne() {
		run("var PlayerCurseTechnique -1");
		press("binding_vow_key");
		assertEquals("Physical Heavenly Restriction user cant use any binding vow!", lastChat());
		assertNull(Minecraft.m_91087_().f_91080_);
		// The player is moved to 3.5, 4, 5.5 and the menu must store 3, 4, 5, so each fractional
		// position is rounded down to its block.
		run("var PlayerCurseTechnique 0", "tp 3.5 4 5.5");
		press("binding_vow_key");
		BindingVowMenu menu = assertInstanceOf(BindingVowMenu.class, player.f_36096_);
		assertEquals(List.of(3, 4, 5), List.of(menu.x, menu.y, menu.z));
		assertNotNull(Minecraft.m_91087_().f_91080_);
	}

	@Test
	void hollowWickerBasketTogglesWithTheAdvancementOrSukuna() {
		MobEffect hwb = InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get();
		run("var PlayerCursePower 1000");
		// With 1000 power but neither the advancement nor the sukuna effect, the key does nothing.
		press("hollow_wicker_basket_key");
		assertFalse(has(hwb));
		run("advancement grant infinityjujutsucraft:hollow_wicker_basket");
		press("hollow_wicker_basket_key");
		assertTrue(has(hwb));
		assertEquals("Hollow Wicker Basket: on", lastChat());
		// A second press turns the effect off again, so the key toggles the effect rather than
		// only adding it.
		press("hollow_wicker_basket_key");
		assertFalse(has(hwb));
		assertEquals("Hollow Wicker Basket: off", lastChat());
		// On a newly started host, the sukuna effect is what allows the key here.
		player = Main.startHost().hostPlayer();
		run("var PlayerCursePower 1000", "effect give player jujutsucraft:sukuna_effect 100");
		press("hollow_wicker_basket_key");
		assertTrue(has(hwb));
	}

	@Test
	void okkotsuCopyPageSwapsOneAndTwoForTechniqueFiveOnly() {
		// Technique 4 leaves the page at 1; only technique 5 flips the page between 1 and 2,
		// announcing each change in chat.
		run("var CopyPage 1", "var PlayerCurseTechnique 4");
		press("okkotsu_copy_page");
		assertEquals(1, own().CopyPage);
		run("var PlayerCurseTechnique 5");
		press("okkotsu_copy_page");
		assertEquals(2, own().CopyPage);
		assertEquals("Copy List: 2", lastChat());
		press("okkotsu_copy_page");
		assertEquals(1, own().CopyPage);
		assertEquals("Copy List: 1", lastChat());
	}

	@Test
	void autoRctAndAutoSimpleDomainToggleWithTheirAdvancements() {
		MobEffect rct = JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), sd = JujutsucraftModMobEffects.SIMPLE_DOMAIN.get();
		// Both effects are given up front so that switching each toggle off can be seen removing
		// its own effect.
		run("effect give player jujutsucraft:reverse_cursed_technique 100", "effect give player jujutsucraft:simple_domain 100");
		press("auto_rct");
		press("auto_sd");
		assertFalse(own().AutoRct || own().AutoSD);
		run("advancement grant infinityjujutsucraft:reverse_curse_technique_master", "advancement grant infinityjujutsucraft:advanced_simple_domain");
		press("auto_rct");
		assertTrue(own().AutoRct);
		assertEquals("Auto Rct: On", lastChat());
		press("auto_sd");
		assertTrue(own().AutoSD);
		assertEquals("Auto Simple Domain: On", lastChat());
		press("auto_rct");
		assertFalse(own().AutoRct);
		assertEquals("Auto Rct: Off", lastChat());
		// Turning Auto Rct off removes the reverse cursed technique effect but leaves simple
		// domain in place, so each toggle clears only its own effect.
		assertFalse(has(rct));
		assertTrue(has(sd));
		press("auto_sd");
		assertFalse(own().AutoSD);
		assertEquals("Auto Simple Domain: Off", lastChat());
		assertFalse(has(sd));
	}

	@Test
	void rctOutputNeedsTheMasterAdvancement() {
		// Without the master advancement, the key only posts a refusal and gives no output effect.
		press("reverse_cursed_technique_output");
		assertEquals("Can't use it now", lastChat());
		assertFalse(has(InfinityjujutsucraftModMobEffects.OUTPUT.get()));
		run("advancement grant infinityjujutsucraft:reverse_curse_technique_master");
		press("reverse_cursed_technique_output");
		assertEquals(-1, player.m_21124_(InfinityjujutsucraftModMobEffects.OUTPUT.get()).m_19557_());
	}

	@Test
	void changeDomainTypeCyclesTypeRadiusAndFlags() {
		// The first press lacks the domain_expansion advancement; the second has it with
		// jjktProgression off, and after it the type reads Standart.
		press("change_domain_expansion_type");
		run("advancement grant infinityjujutsucraft:domain_expansion", "gamerule jjktProgression false");
		press("change_domain_expansion_type");
		assertEquals("Standart", own().DomainType);
		run("gamerule jjktProgression true");
		// With progression on, each press moves Standart → AntiOpenBarrier → Large → OpenBarrier →
		// Standart and sets the radius, Barierlessdomain and Domain to match; only OpenBarrier
		// sets Domain to true.
		String[] types = {"AntiOpenBarrier", "Large", "OpenBarrier", "Standart"};
		double[] radius = {8, 44, 80, 22}, barrier = {1, 0, 2, 0};
		for (int i = 0; i < 4; i++) {
			press("change_domain_expansion_type");
			assertEquals(types[i], own().DomainType);
			// The radius lives in the level's map variables, shared by everyone in the level, not
			// in the player's own variables.
			assertEquals(radius[i], JujutsucraftModVariables.MapVariables.get(player.m_9236_()).DomainExpansionRadius);
			assertEquals(barrier[i], own().Barierlessdomain);
			assertEquals(i == 2, own().Domain);
		}
		// A type name outside the cycle falls back to Standart and announces it.
		run("var DomainType Foo");
		press("change_domain_expansion_type");
		assertEquals("Standart", own().DomainType);
		assertEquals("Domain Type: Standart", lastChat());
	}

	@Test
	void checkStatsPrintsNineLines() {
		// Strength amplifier 2 must print as power level 2, and fame 12.6 must print as 13, so
		// fame is rounded to the nearest whole number.
		run("effect give player minecraft:strength 10 2", "var PlayerFame 12.6", "var RCTMastery 3", "var PlayerCurseTechnique 5");
		// Only the lines that the press adds are compared, counted from this index.
		int before = player.hostChat.size();
		press("check_stats");
		assertEquals(List.of("Power Level: 2", "Curse Technique ID: 5", "Curse Technique Mastery: 0", "Skill ID: 0", "Fame: 13", "Simple Domain Mastery: 0", "RCT Mastery: 3", "Barrier Mastery: 0", "Cursed Level: 0"),
				player.hostChat.subList(before, player.hostChat.size()));
	}

	@Test
	void extensionGojoBlueStartsOnlyWithAdvancementTechniqueTwoAndNoBlocker() {
		MobEffect gojo = InfinityjujutsucraftModMobEffects.EXTENSION_GOJO.get();
		run("var PlayerCurseTechnique 2");
		// The presses without the advancement, under each blocker and with technique 1 are all
		// checked together after the technique 1 press: no Gojo effect and no technique selected.
		press("extension_gojo_blue");
		run("advancement grant infinityjujutsucraft:extension_ability");
		for (String blocker : new String[]{"unstable", "cooldown_time"}) {
			run("effect give player jujutsucraft:" + blocker + " 5");
			press("extension_gojo_blue");
			run("effect clear player");
		}
		run("var PlayerCurseTechnique 1");
		press("extension_gojo_blue");
		assertFalse(has(gojo));
		assertEquals(0, base().PlayerSelectCurseTechnique);
		run("var PlayerCurseTechnique 2");
		press("extension_gojo_blue");
		assertEquals(6, base().PlayerSelectCurseTechnique);
		// The Gojo effect runs 140 ticks, and the same extension cooldown effect as the extension
		// technique key is set to 800.
		assertEquals(140, player.m_21124_(gojo).m_19557_());
		assertEquals(800, player.m_21124_(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get()).m_19557_());
	}

	@Test
	void invertedSpearOfHeavenIsForTechniqueMinusOneAndReleasesAfter40Ticks() {
		run("summon infinityjujutsucraft:sb_weak 0 0 10");
		// Without technique −1, this press selects nothing.
		press("inverted_spear_of_heaven");
		assertEquals(0, base().PlayerSelectCurseTechnique);
		run("var PlayerCurseTechnique -1");
		press("inverted_spear_of_heaven");
		assertEquals(2, base().PlayerSelectCurseTechnique);
		// The target is at z 10 and the player lands at z 9, one block short, whereas the
		// extension technique stops two short.
		assertEquals(9, player.m_20189_(), 1e-6);
		assertEquals(1.5, player.m_20186_(), 1e-6);
		assertEquals(0, player.m_146908_(), 1e-4, "faces the target");
		assertTrue(has(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		// The effect must still be on after 39 ticks and gone after the 40th, which pins the
		// release to exactly 40 ticks after the press.
		for (int i = 0; i < 39; i++)
			Main.tickHost();
		assertTrue(has(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		Main.tickHost();
		assertFalse(has(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}
}
