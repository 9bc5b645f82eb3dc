/*
 * Gives each mod effect by command on a fresh host and checks what it leaves behind: attribute
 * bases, effect durations and amplifiers, the mod's and jujutsucraft's player variables,
 * persistent data, inventory slots, and logged particle and sound lines. Time advances only
 * through "tick N", so each assertion is tied to an exact tick count. The helpers read five
 * attribute bases, one effect's remaining duration and the summoned mob.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class EffectsTest {
	private static final String GIVE = "effect give player infinityjujutsucraft:";
	/**
	 * Tests index bases() by position, so reordering this array changes what [0], [1] and [2]
	 * mean.
	 */
	private static final Attribute[] BASES = {Attributes.f_22281_, Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22276_, Attributes.f_22279_};
	private MinecraftServer server;
	private ServerPlayer p;

	@BeforeEach
	void start() {
		server = Main.startHost();
		p = server.hostPlayer();
	}

	private static void run(String... lines) {
		for (String line : lines)
			Main.runCommand(line);
	}

	private InfinityjujutsucraftModVariables.PlayerVariables mine() {
		return p.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private JujutsucraftModVariables.PlayerVariables base() {
		return p.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// attack damage, armor, armor toughness, max health, movement speed
	private static double[] bases(LivingEntity e, double... add) {
		double[] v = new double[BASES.length];
		for (int i = 0; i < v.length; i++)
			v[i] = e.m_21051_(BASES[i]).m_22115_() + (i < add.length ? add[i] : 0);
		return v;
	}

	private static int duration(LivingEntity e, MobEffect effect) {
		MobEffectInstance i = e.m_21124_(effect);
		// -2 marks an absent effect, so it differs from -1, which several tests expect as a
		// duration.
		return i == null ? -2 : i.m_19557_();
	}

	private LivingEntity mob() {
		// Index 1 of the overworld's host entities; tests call this only after summoning one mob.
		return (LivingEntity) server.m_129783_().hostEntities().get(1);
	}

	@Test
	void curseWeaknessLowersTheBasesThenCurseStrengthRaisesThemAndBothGiveThemBack() {
		double[] start = bases(p);
		run(GIVE + "curse_weakness 2");
		// start equals the new bases plus (8, 6, 4, 10, 0.04), so curse_weakness lowered attack by
		// 8, armor by 6, toughness by 4, max health by 10 and speed by 0.04.
		assertArrayEquals(start, bases(p, 8, 6, 4, 10, 0.04), 1e-9);
		run("tick 40");
		assertEquals(6000, duration(p, InfinityjujutsucraftModMobEffects.CURSE_STRENGHT.get()));
		// Forty ticks in, curse strength has 6000 ticks left and the bases stand above start by
		// 12, 12, 6, 20 and 0.05; 6000 ticks later no effect remains and every base is back at
		// start.
		assertArrayEquals(start, bases(p, -12, -12, -6, -20, -0.05), 1e-9);
		run("tick 6000");
		assertTrue(p.m_21220_().isEmpty());
		assertArrayEquals(start, bases(p), 1e-9);
	}

	@Test
	void amplificationAndFbRaiseTheirBaseUntilTheyExpireOrAreRemoved() {
		run(GIVE + "amplification 1", GIVE + "fb 10");
		// These are absolute values: armor base 6 and toughness base 25 while the effects last.
		assertEquals(6, bases(p)[1]);
		assertEquals(25, bases(p)[2]);
		run("tick 20");
		assertEquals(0, bases(p)[1]);
		// fb still has time left, so this shows that removal by command, not only expiry, puts its
		// base back to 0.
		run("effect clear player infinityjujutsucraft:fb");
		assertEquals(0, bases(p)[2]);
	}

	@Test
	void sparklesOfBlackZeroesTheChanceAndRestoresItByTrait() {
		run("var BlackFlashChance 500", GIVE + "sparkles_of_black 1");
		assertEquals(0, mine().BlackFlashChance);
		run("tick 20");
		// The 500 set before is not restored: expiry leaves 998, or 988 once PlayerTrait is
		// BlackFlash.
		assertEquals(998, mine().BlackFlashChance);
		run("var PlayerTrait BlackFlash", GIVE + "sparkles_of_black 1", "tick 20");
		assertEquals(988, mine().BlackFlashChance);
	}

	@Test
	void sukunaMaximumTechniqueAndOrbEndsLeaveTheirFollowUps() {
		run("var PlayerCurseTechnique 3", "var PlayerCurseTechnique2 4", "give infinityjujutsucraft:curse_technique_orb 2", GIVE + "sukuna 1", GIVE + "maximum_technique_effect 1", GIVE + "orb_technique 1", "tick 20");
		assertEquals(9, p.m_21124_(MobEffects.f_19613_).m_19564_());
		assertEquals(1, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(3600, duration(p, InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_CD.get()));
		// The pair 3 and 4, saved when the orb effect began, is back after 20 ticks, and one of
		// the two orbs is gone.
		assertEquals(3, base().PlayerCurseTechnique);
		assertEquals(4, base().PlayerCurseTechnique2);
		assertEquals(1, p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == InfinityjujutsucraftModItems.CURSE_TECHNIQUE_ORB.get()).mapToInt(ItemStack::m_41613_).sum());
	}

	@Test
	void invisibleArmorSavesAndClearsTheArmorThenPutsItBack() {
		ItemStack chest = new ItemStack(InfinityjujutsucraftModItems.CLOTHES_GETO_DIED_CHESTPLATE.get());
		p.m_150109_().f_35975_.set(2, chest);
		// the player tick keeps it while invisibility II or higher lasts
		run("effect give player minecraft:invisibility 1 1", "tick 1");
		// One tick after invisibility II starts, invisible_armor is present with duration -1 and
		// ArmorChestSave holds the very chestplate object.
		assertEquals(-1, duration(p, InfinityjujutsucraftModMobEffects.INVISIBLE_ARMOR.get()));
		assertSame(chest, mine().ArmorChestSave);
		run("tick 2");
		// Two ticks later armor slot 2 is empty; seventeen more, twenty in all, put the same
		// object back.
		assertTrue(p.m_150109_().f_35975_.get(2).m_41619_());
		run("tick 17");
		assertSame(chest, p.m_150109_().f_35975_.get(2));
	}

	@Test
	void curseTechniqueStartClearsTheCooldownByTheSelectedName() {
		MobEffect cooldown = JujutsucraftModMobEffects.COOLDOWN_TIME.get();
		run("effect give player jujutsucraft:cooldown_time 100", "var PlayerSelectCurseTechniqueName Ember Insect", GIVE + "curse_technique_start 1");
		// Ember Insect clears the cooldown at once; Dismantle lets it last 19 more ticks and
		// clears it on the 20th.
		assertFalse(p.m_21023_(cooldown));
		run("tick 20", "effect give player jujutsucraft:cooldown_time 100", "var PlayerSelectCurseTechniqueName Dismantle", GIVE + "curse_technique_start 1", "tick 19");
		assertTrue(p.m_21023_(cooldown));
		run("tick 1");
		assertFalse(p.m_21023_(cooldown));
	}

	@Test
	void dragonBoneAndHitenSetSkillAndSelectionOnlyWithTheCursedTechnique() {
		run(GIVE + "dragon_bone_special 1", GIVE + "hiten_special 1");
		// Without cursed_technique, neither special changes the selection, which stays 0.
		assertEquals(0, base().PlayerSelectCurseTechnique);
		assertFalse(p.m_6144_());
		run("tick 20");
		assertTrue(p.m_6144_());
		run("effect give player jujutsucraft:cursed_technique 10", GIVE + "dragon_bone_special 1");
		// With cursed_technique active, dragon_bone_special writes skill 1516 and hiten_special
		// writes skill 106, each setting selection 1 at once.
		assertEquals(1516, p.getPersistentData().m_128459_("skill"));
		assertEquals(1, base().PlayerSelectCurseTechnique);
		run("var PlayerSelectCurseTechnique 0", GIVE + "hiten_special 1");
		assertEquals(106, p.getPersistentData().m_128459_("skill"));
		assertEquals(1, base().PlayerSelectCurseTechnique);
	}

	@Test
	void hollowWickerBasketDrainsUntilUnderTwentyAndTheMobOneStripsInfinity() {
		run("var PlayerCursePower 30", "effect give player jujutsucraft:neutralization 10", GIVE + "hollow_wicker_basket_effect infinite", "tick 1");
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get()));
		// Going from 30 to 28.4 is a drain of 1.6 per tick. Seven drains reach 18.8, the first
		// value under 20, and the effect is then gone, so the eighth tick drains nothing.
		assertEquals(28.4, base().PlayerCursePower, 1e-9);
		run("tick 7");
		assertFalse(p.m_21023_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get()));
		assertEquals(18.8, base().PlayerCursePower, 1e-9);
		run("summon infinityjujutsucraft:hakari 2 0 0", "effect give 1 infinityjujutsucraft:hwb_mob 10", "effect give 1 jujutsucraft:infinity_effect 10", "tick 1");
		assertFalse(mob().m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()));
		List<String> particles = server.m_129783_().hostParticles;
		// The newest particle line is the basket particle at x 2.00, where the mob was summoned.
		assertEquals("jujutsucraft:particle_hollow_wicker_basket 1 2.00 1.00 1.00", particles.get(particles.size() - 1));
	}

	@Test
	void outputDrainsWhileSneakingAndGivesReverseCursedTechniqueAround() {
		MobEffect rct = JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get();
		run("summon infinityjujutsucraft:hakari 0.5 0 0", "var PlayerCursePower 10", GIVE + "output 5", "tick 1");
		// Without sneaking, one tick costs nothing and gives the mob no reverse cursed technique.
		assertEquals(10, base().PlayerCursePower);
		assertFalse(mob().m_21023_(rct));
		run("sneak on", "tick 1");
		// One sneaking tick costs 3 and gives the mob 3 ticks of reverse cursed technique, but not
		// the player; with six_eyes, ten more ticks take only 2.1 in all.
		assertEquals(7, base().PlayerCursePower, 1e-9);
		assertEquals(3, duration(mob(), rct));
		assertFalse(p.m_21023_(rct));
		run("effect give player jujutsucraft:six_eyes 10", "tick 10");
		assertEquals(4.9, base().PlayerCursePower, 1e-9);
	}

	@Test
	void sukunaSpiderWebDrainsAndCleavesThenReleasesAndEndsInCooldown() {
		run("var PlayerCursePower 22", "summon infinityjujutsucraft:hakari 1 0 0");
		p.getPersistentData().m_128379_("PRESS_Z", true);
		run(GIVE + "sukuna_spider_wep 5", "tick 2");
		assertEquals(20, base().PlayerCursePower, 1e-9);
		// Two ticks cost 2 power and leave PRESS_Z set, with MobEffects.f_19597_ at amplifier 9.
		assertEquals(9, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(p.getPersistentData().m_128471_("PRESS_Z"));
		run("tick 2");
		// Two ticks more: the mob is hurt, one more power is spent to reach 19, and PRESS_Z is
		// cleared.
		assertTrue(mob().m_21223_() < mob().m_21233_());
		assertEquals(19, base().PlayerCursePower, 1e-9);
		assertFalse(p.getPersistentData().m_128471_("PRESS_Z"));
		run("effect clear player infinityjujutsucraft:sukuna_spider_wep");
		// Clearing by command still runs the removal procedure, leaving a 200-tick cooldown.
		assertEquals(200, duration(p, JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
	}

	@Test
	void extensionGojoCastsThreeTimesAtThreeYaws() {
		MobEffect ct = JujutsucraftModMobEffects.CURSED_TECHNIQUE.get();
		run("var PlayerCurseTechnique 2", GIVE + "extension_gojo 7");
		assertTrue(p.m_21023_(ct));
		// Giving the effect starts cursed_technique at once, with selection 6.
		assertEquals(6, base().PlayerSelectCurseTechnique);
		run("tick 8");
		// Cumulative ticks 8, 38 and 76 show yaws of -90, 0 and 90. cursed_technique is absent at
		// 8, present at 38 and 76, and absent again at 84.
		assertEquals(-90, p.m_146908_());
		assertFalse(p.m_21023_(ct));
		assertTrue(p.m_6144_());
		run("tick 30");
		assertEquals(0, p.m_146908_());
		assertTrue(p.m_21023_(ct));
		run("tick 38");
		assertEquals(90, p.m_146908_());
		assertTrue(p.m_21023_(ct));
		run("tick 8");
		assertFalse(p.m_21023_(ct));
	}

	@Test
	void gojoAwakeningBlocksAndGuardsWhileActiveThenRunsTheExtensionTwentyTicksAfter() {
		MobEffect cooldown = InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get();
		run("advancement grant jujutsucraft:reverse_cursed_technique_1", "var PlayerCurseTechnique 2", GIVE + "gojo_awakening 1");
		assertEquals(-1, duration(p, cooldown));
		assertEquals(-1, duration(p, JujutsucraftModMobEffects.UNSTABLE.get()));
		assertTrue(mine().GojoAwakening);
		run("tick 2");
		// At tick 2 the player is invincible, with MobEffects.f_19606_ at amplifier 4. By tick 20
		// the -1 cooldown and unstable are gone, and at tick 39 the cooldown is back at 800 with
		// selection 7.
		assertTrue(p.m_21023_(InfinityjujutsucraftModMobEffects.INVINCIBLE.get()));
		assertEquals(4, p.m_21124_(MobEffects.f_19606_).m_19564_());
		run("tick 18");
		assertFalse(p.m_21023_(cooldown));
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()));
		run("tick 19");
		assertEquals(800, duration(p, cooldown));
		assertEquals(7, base().PlayerSelectCurseTechnique);
	}

	@Test
	void theHonouredOneRunsItsExtensionOnlyWithBothAdvancements() {
		MobEffect cooldown = InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get();
		// gojo_awakening grants extension_ability; reverse_cursed_technique_1 is the other one checked
		run("var PlayerCurseTechnique 2", "var PlayerBorn TheHonouredOne", GIVE + "gojo_awakening 1", "tick 40");
		// Without reverse_cursed_technique_1, 40 ticks bring no cooldown and no selection.
		assertFalse(p.m_21023_(cooldown));
		assertEquals(0, base().PlayerSelectCurseTechnique);
		run("summon infinityjujutsucraft:sb_weak 0 -6 8", "advancement grant jujutsucraft:reverse_cursed_technique_1", GIVE + "gojo_awakening 1", "tick 40");
		// 799 is the 800-tick cooldown one tick after it was given.
		assertEquals(799, duration(p, cooldown));
		assertEquals(8, base().PlayerSelectCurseTechnique);
		// lands 12 blocks from the target on its own side and faces it, looking down
		assertEquals(2.7, p.m_20186_(), 1e-6);
		assertEquals(-1.6, p.m_20189_(), 1e-6);
		assertEquals(0, p.m_146908_(), 1e-4);
		assertEquals(36.87, p.m_146909_(), 1e-2);
	}

	@Test
	void domainExpansionEffectCountsMasteryGrantsTheDomainAndPicksTheSound() {
		MobEffect domain = JujutsucraftModMobEffects.DOMAIN_EXPANSION.get();
		List<String> sounds = server.m_129783_().hostSounds;
		p.getPersistentData().m_128347_("select", 1);
		p.getPersistentData().m_128347_("cnt3", 20);
		run("var PlayerCursePowerMAX 900", "var Barierlessdomain 2", GIVE + "domain_expansion_effect 10 1");
		// Mastery and sound are settled as soon as the effect is given, before any tick.
		assertEquals(1, mine().BarrierMastery);
		assertEquals("infinityjujutsucraft:sukunadomain", sounds.get(sounds.size() - 1));
		run("tick 1");
		// The first tick removes domain_expansion and sets Range to 120; the second gives it back
		// for 300 ticks.
		assertFalse(p.m_21023_(domain));
		assertEquals(120, p.getPersistentData().m_128459_("Range"));
		run("tick 1");
		assertEquals(300, duration(p, domain));
		run("effect clear player", "effect give player jujutsucraft:six_eyes 10", GIVE + "domain_expansion_effect 10 3", "tick 2");
		// Amplifier 3 with six_eyes raises mastery to 2, gives 1866 ticks and picks othersdomains.
		assertEquals(2, mine().BarrierMastery);
		assertEquals(1866, duration(p, domain));
		assertEquals("infinityjujutsucraft:othersdomains", sounds.get(sounds.size() - 1));
	}

	@Test
	void curseTechniqueInADomainRunsTheDelayedKaminoChain() {
		run("advancement grant infinityjujutsucraft:kamino_fuga", "var PlayerSelectCurseTechniqueName Open Technique", "effect give player jujutsucraft:domain_expansion 60",
				"effect give player jujutsucraft:cursed_technique infinite", GIVE + "curse_technique 30", "tick 199");
		// Nothing changes through tick 199; tick 200 switches to Kamino Fuga, with attack base 62
		// and dust_amount 400.
		assertEquals("Open Technique", base().PlayerSelectCurseTechniqueName);
		run("tick 1");
		assertEquals("Kamino Fuga", base().PlayerSelectCurseTechniqueName);
		assertEquals(62, bases(p)[0]);
		assertEquals(400, p.getPersistentData().m_128459_("dust_amount"));
		run("tick 60");
		// Sixty ticks later the name is back and cursed_technique is gone; ten more set the attack
		// base to 1.
		assertEquals("Open Technique", base().PlayerSelectCurseTechniqueName);
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		run("tick 10");
		assertEquals(1, bases(p)[0]);
	}
}
