/*
 * Drives the player tick handlers end to end. Each test starts a fresh host, changes state through
 * console commands given to run, advances the world with tick, then reads back effects, capability
 * variables, persistent data and advancement progress. Checks are made only after a tick, so a
 * command's result is seen once the handlers have run. The swap helper asserts a full sneak and
 * release round trip that several technique tests share.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The player tick handlers, through the ticks the host runs and the console's commands.
public class EventHandlersTest {
	/**
	 * Static so the static helpers can reach them; start reassigns both before every test, so no
	 * host or player carries over between tests.
	 */
	static MinecraftServer server;
	static ServerPlayer p;

	@BeforeEach
	void start() {
		server = Main.startHost();
		p = server.hostPlayer();
	}

	/**
	 * Commands run in the order given, so later lines can rely on earlier ones, such as setting a
	 * variable before sneaking.
	 */
	static void run(String... lines) {
		for (String line : lines)
			Main.runCommand(line);
	}

	/**
	 * Each pass is one host tick; most checks use tick(1) so that exactly one handler pass is
	 * observed.
	 */
	static void tick(int n) {
		for (int i = 0; i < n; i++)
			Main.tickHost();
	}

	/**
	 * Both getters fall back to null when the capability is absent, so a missing capability shows
	 * up as a NullPointerException in the test rather than a value mismatch.
	 */
	static InfinityjujutsucraftModVariables.PlayerVariables iv() {
		return p.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static JujutsucraftModVariables.PlayerVariables jv() {
		return p.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Gives -1 for an absent effect, so tests can tell "not applied" apart from amplifier 0, the
	 * lowest level.
	 */
	static int amp(LivingEntity e, MobEffect effect) {
		MobEffectInstance i = e.m_21124_(effect);
		return i == null ? -1 : i.m_19564_();
	}

	/**
	 * Looks the advancement up by id in the server's list and asks the player's progress on it.
	 */
	static boolean done(String id) {
		return p.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	/**
	 * Resolves a translation key to its text, so expected names match the text the handlers store
	 * in PlayerSelectCurseTechniqueName.
	 */
	static String tr(String key) {
		return Component.m_237115_(key).getString();
	}

	/**
	 * Relies on the host listing entities in spawn order, so the last entry is the one just
	 * summoned; it stands three blocks along z, which look 180 0 later turns away from.
	 */
	static LivingEntity summon(String id) {
		run("summon " + id + " 0 0 3");
		List<Entity> all = server.m_129783_().hostEntities();
		return (LivingEntity) all.get(all.size() - 1);
	}

	@Test
	void hpBarStoresTheHealthOfTheAimedMobElseZero() {
		LivingEntity mob = summon("jujutsucraft:sukuna");
		mob.m_6469_(mob.m_269291_().m_269264_(), 50);
		tick(1);
		assertTrue(mob.m_21223_() < mob.m_21233_());
		assertEquals(mob.m_21223_(), p.getPersistentData().m_128459_("hp_bar"), 1e-4);
		run("look 180 0");
		tick(1);
		assertEquals(0, p.getPersistentData().m_128459_("hp_bar"));
	}

	@Test
	void invisibilityTwoGivesInvisibleArmorAndTojiSprintGivesInvisibility() {
		MobEffect armor = InfinityjujutsucraftModMobEffects.INVISIBLE_ARMOR.get(), toji = InfinityjujutsucraftModMobEffects.INSIVIBLE_TOJI_TICK.get();
		// Amplifier 0 is not enough; only amplifier 1 gives the invisible armor, and clearing
		// invisibility removes it on the next tick.
		run("effect give player minecraft:invisibility 10 0");
		tick(1);
		assertFalse(p.m_21023_(armor));
		run("effect give player minecraft:invisibility 10 1");
		tick(1);
		assertEquals(-1, p.m_21124_(armor).m_19557_());
		run("effect clear player minecraft:invisibility");
		tick(1);
		assertFalse(p.m_21023_(armor));
		// technique -1 needs speed amplifier 9 while sprinting, any other technique 14
		run("var PlayerCurseTechnique -1", "effect give player minecraft:speed 10 8", "sprint on");
		tick(1);
		assertFalse(p.m_21023_(toji));
		// Speed 9 without sprinting shows both conditions are needed; turning sprint on next then
		// gives the effect.
		run("effect give player minecraft:speed 10 9", "sprint off");
		tick(1);
		assertFalse(p.m_21023_(toji));
		run("sprint on");
		tick(1);
		assertTrue(p.m_21023_(toji));
		assertEquals(1, amp(p, MobEffects.f_19609_));
		// With technique 0 the threshold moves up, so amplifier 13 fails and 14 passes.
		run("effect clear player", "var PlayerCurseTechnique 0", "effect give player minecraft:speed 10 13");
		tick(1);
		assertFalse(p.m_21023_(toji));
		run("effect give player minecraft:speed 10 14");
		tick(1);
		assertTrue(p.m_21023_(toji));
	}

	@Test
	void doubleJumpByGradeOnTheGroundWhileTheGameRuleIsOn() {
		// Special grade alone gives amplifier 2; with extension_ability also held it is 4, but
		// only while on the ground.
		MobEffect jump = JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get();
		tick(1);
		assertFalse(p.m_21023_(jump));
		run("advancement grant jujutsucraft:sorcerer_grade_special");
		tick(1);
		assertEquals(2, amp(p, jump));
		run("advancement grant infinityjujutsucraft:extension_ability", "effect clear player");
		p.m_6853_(false);
		tick(1);
		assertFalse(p.m_21023_(jump));
		p.m_6853_(true);
		tick(1);
		assertEquals(4, amp(p, jump));
		// Turning doubleJumpJJKTR off stops the effect even though both advancements are held.
		run("gamerule doubleJumpJJKTR false", "effect clear player");
		tick(1);
		assertFalse(p.m_21023_(jump));
	}

	@Test
	void kaminoFugaQuestAdvancesOneStagePerTickUnderTheSukunaEffect() {
		// The two advancements alone keep the quest at 0; sukuna_effect moves it to 1, and it
		// stays there until reverse_curse_technique_master and enchained are also granted, then it
		// climbs one stage per tick, 1 to 2 to 3.
		run("advancement grant infinityjujutsucraft:maximum_technique", "advancement grant infinityjujutsucraft:domain_expansion");
		tick(1);
		assertEquals(0, iv().FugaQuest);
		run("effect give player jujutsucraft:sukuna_effect 100");
		tick(1);
		assertEquals(1, iv().FugaQuest);
		tick(1);
		assertEquals(1, iv().FugaQuest);
		run("advancement grant infinityjujutsucraft:reverse_curse_technique_master", "advancement grant infinityjujutsucraft:enchained");
		tick(1);
		assertEquals(2, iv().FugaQuest);
		tick(1);
		assertEquals(3, iv().FugaQuest);
	}

	// sneaking swaps the selection from one name to another (and sets skill, cooldown, physical attack); releasing swaps it back
	private static void swap(String from, String to, double skill, double cooldown) {
		run("var PlayerSelectCurseTechniqueName " + from, "sneak on");
		tick(1);
		assertEquals(to, jv().PlayerSelectCurseTechniqueName);
		// PhysicalAttack is false while sneaking and true again after release, so the round trip
		// also checks the flag is restored.
		assertFalse(jv().PhysicalAttack);
		assertEquals(skill, p.getPersistentData().m_128459_("skill"));
		assertEquals(cooldown, p.getPersistentData().m_128459_("COOLDOWN_TICKS"));
		run("sneak off");
		tick(1);
		assertEquals(from, jv().PlayerSelectCurseTechniqueName);
		assertTrue(jv().PhysicalAttack);
	}

	@Test
	void kaoriGravityAndChosoBloodShieldSwapWhileSneaking() {
		// Technique 40 without extension_ability keeps attack2 selected while sneaking; once
		// granted, it swaps to gravity, an active cooldown_time effect blocks the swap, and
		// technique 10 swaps choso2 to blood shield with skill and cooldown left at 0.
		run("var PlayerCurseTechnique 40", "var PlayerSelectCurseTechniqueName " + tr("jujutsu.technique.attack2"), "sneak on");
		tick(1);
		assertEquals(tr("jujutsu.technique.attack2"), jv().PlayerSelectCurseTechniqueName);
		run("sneak off", "advancement grant infinityjujutsucraft:extension_ability");
		swap(tr("jujutsu.technique.attack2"), tr("skill_gravity"), 160, 100);
		run("effect give player jujutsucraft:cooldown_time 10", "sneak on");
		tick(1);
		assertEquals(tr("jujutsu.technique.attack2"), jv().PlayerSelectCurseTechniqueName);
		run("sneak off", "effect clear player", "var PlayerCurseTechnique 10");
		swap(tr("jujutsu.technique.choso2"), tr("skill_blood_shield"), 0, 0);
	}

	@Test
	void theSwordsTooltipGivesItsCursePowerOnceAndOtherItemsNothing() {
		// The first tooltip writes CursePower 10 on the held sword; after it is set to 4 another
		// tooltip leaves 4, so the value is written only when absent.
		run("give infinityjujutsucraft:sword_of_destruction 1 mainhand", "tooltip");
		ItemStack sword = Minecraft.m_91087_().f_91074_.m_21205_();
		assertEquals(10, sword.m_41783_().m_128459_("CursePower"));
		sword.m_41783_().m_128347_("CursePower", 4);
		run("tooltip");
		assertEquals(4, sword.m_41783_().m_128459_("CursePower"));
		run("give infinityjujutsucraft:yuta_ring 1 mainhand", "tooltip");
		// Items other than the sword get no tag at all.
		assertNull(Minecraft.m_91087_().f_91074_.m_21205_().m_41783_());
	}

	@Test
	void chosoBloodShieldRaisesGuardAndDrainsHealthEachTick() {
		// Each tick with blood shield selected gives guard amplifier 9 and costs 0.1 health, 20 to
		// 19.9 to 19.8; after those two ticks 100 blood particles have been recorded.
		run("var PlayerSelectCurseTechniqueName " + tr("skill_blood_shield"));
		tick(1);
		assertEquals(9, amp(p, JujutsucraftModMobEffects.GUARD.get()));
		assertEquals(19.9F, p.m_21223_(), 1e-4);
		tick(1);
		assertEquals(9, amp(p, JujutsucraftModMobEffects.GUARD.get()));
		assertEquals(19.8F, p.m_21223_(), 1e-4);
		assertEquals(100, server.m_129783_().hostParticles.stream().filter(s -> s.startsWith("jujutsucraft:particle_blood_2")).count());
		// Selecting choso2 again stops the drain, so health stays at 19.8.
		run("var PlayerSelectCurseTechniqueName " + tr("jujutsu.technique.choso2"));
		tick(1);
		assertEquals(19.8F, p.m_21223_(), 1e-4);
	}

	@Test
	void itadoriDismantleSwapsOnlyWithTheArmsWornAndCleaveDismantleAfterEnchained() {
		String attack1 = tr("jujutsu.technique.attack1"), attack3 = tr("jujutsu.technique.attack3");
		// Technique 21 swaps attack1 only once itadori_arms is worn as a curio, and attack3 only
		// after enchained is granted; attack2 then swaps to copy dismantle.
		run("var PlayerCurseTechnique 21", "var PlayerSelectCurseTechniqueName " + attack1, "sneak on");
		tick(1);
		assertEquals(attack1, jv().PlayerSelectCurseTechniqueName);
		run("sneak off", "curio infinityjujutsucraft:itadori_arms");
		swap(attack1, tr("skill_copy_choso"), 1007, 100);
		run("var PlayerSelectCurseTechniqueName " + attack3, "sneak on");
		tick(1);
		assertEquals(attack3, jv().PlayerSelectCurseTechniqueName);
		run("sneak off", "advancement grant infinityjujutsucraft:enchained");
		swap(attack3, tr("skill_cleave"), 106, 50);
		swap(tr("jujutsu.technique.attack2"), tr("skill_copy_dismantle"), 105, 50);
	}

	@Test
	void jackpotAndClanBuffs() {
		MobEffect fatigue = JujutsucraftModMobEffects.FATIGUE.get(), rct = JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get();
		// Under technique 28 fatigue stays while reverse_cursed_technique is removed within a
		// tick; jackpot then clears fatigue and fills PlayerCursePower to its maximum of 500.
		run("var PlayerCurseTechnique 28", "var PlayerCursePowerMAX 500", "effect give player jujutsucraft:fatigue 10", "effect give player jujutsucraft:reverse_cursed_technique 10");
		tick(1);
		assertTrue(p.m_21023_(fatigue));
		assertFalse(p.m_21023_(rct));
		run("effect give player jujutsucraft:jackpot 10");
		tick(1);
		assertFalse(p.m_21023_(fatigue));
		assertEquals(500, jv().PlayerCursePower);
		// Hakari clan with unluck gives amplifier 1 of one effect and leaves another absent.
		run("effect clear player", "var PlayerCurseTechnique 0", "var PlayerCursePower 0", "var PlayerClan Hakari", "effect give player minecraft:unluck 10");
		tick(1);
		assertEquals(1, amp(p, MobEffects.f_19621_));
		assertFalse(p.m_21023_(MobEffects.f_19590_));
		// Each row holds a clan, the cooldown effect that clan removes, and the curse power
		// expected afterwards; power is not reset between rows.
		String[][] clans = {{"Zenin", "cooldown_time_combat", "0"}, {"Gojo", "cooldown_time_simple_domain", "0.33"}, {"Sukuna", "cooldown_time_back_step", "0.66"}};
		for (String[] c : clans) {
			run("var PlayerClan " + c[0], "effect give player jujutsucraft:" + c[1] + " 10");
			tick(1);
			assertFalse(p.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsucraft", c[1]))), c[0]);
			assertEquals(Double.parseDouble(c[2]), jv().PlayerCursePower, 1e-9, c[0]);
		}
	}

	@Test
	void thunderGodStagesSetTheThunderTraitAndTheirEffects() {
		// Stage 1 while sprinting in the Gojo clan gives amplifiers 24 and 7, the Thunder trait,
		// PlayerCurseTechnique2 7 and advanced_simple_domain; stage 2 raises them to 29 and 11 and
		// grants hollow_wicker_basket.
		run("var PlayerClan Gojo", "advancement grant infinityjujutsucraft:thunder_god_1", "sprint on");
		tick(1);
		assertEquals(24, amp(p, MobEffects.f_19600_));
		assertEquals(7, amp(p, MobEffects.f_19596_));
		assertEquals("Thunder", iv().PlayerTrait);
		assertEquals("None", iv().PlayerClan);
		assertEquals(7, jv().PlayerCurseTechnique2);
		assertTrue(done("infinityjujutsucraft:advanced_simple_domain"));
		run("advancement grant infinityjujutsucraft:thunder_god_2");
		tick(1);
		assertEquals(29, amp(p, MobEffects.f_19600_));
		assertEquals(11, amp(p, MobEffects.f_19596_));
		assertTrue(done("infinityjujutsucraft:hollow_wicker_basket"));
	}

	@Test
	void tickSSCopyPageMaxCEEnchainedSpiderWebAndMaximumTechniqueCounters() {
		// CopyPage becomes 1 and MaxCE copies PlayerCursePowerMAX, 750.
		run("var PlayerCursePowerMAX 750");
		tick(1);
		assertEquals(1, iv().CopyPage);
		assertEquals(750, iv().MaxCE);
		// The 15th-finger advancement grants enchained within one tick.
		run("advancement grant jujutsucraft:sukuna_finger_15");
		tick(1);
		assertTrue(done("infinityjujutsucraft:enchained"));
		// With technique2 1 and extension_ability, sneaking swaps Cleave (5) to Spider Web (6)
		// with an amplifier 21 effect; release restores Cleave and 5.
		run("var PlayerCurseTechnique2 1", "advancement grant infinityjujutsucraft:extension_ability", "var PlayerSelectCurseTechniqueName Cleave", "sneak on");
		tick(1);
		assertEquals("Spider Web", jv().PlayerSelectCurseTechniqueName);
		assertEquals(6, jv().PlayerSelectCurseTechnique);
		assertEquals(21, amp(p, MobEffects.f_19613_));
		run("sneak off");
		tick(1);
		assertEquals("Cleave", jv().PlayerSelectCurseTechniqueName);
		assertEquals(5, jv().PlayerSelectCurseTechnique);
		MobEffect max = InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_EFFECT.get();
		// After two ticks cnt5 reads 20 and the maximum technique effect is still present; the
		// next tick removes it.
		run("effect give player jujutsucraft:cursed_technique 100", "effect give player infinityjujutsucraft:maximum_technique_effect 100");
		tick(2);
		assertEquals(20, p.getPersistentData().m_128459_("cnt5"));
		assertTrue(p.m_21023_(max));
		tick(1);
		assertFalse(p.m_21023_(max));
	}

	@Test
	void masteriesGrowAndGrantTheirAdvancementsWhileTheGameRuleIsOn() {
		run("effect give player jujutsucraft:reverse_cursed_technique 100");
		tick(1);
		assertEquals(0, iv().RCTMastery);
		// Mastery grows only while hurt under reverse_cursed_technique, 7998 to 7999 in one tick;
		// the advancement comes only once PlayerBorn is ReverseCurseTechniqueMaster.
		run("hurt player 5", "var RCTMastery 7998");
		tick(1);
		assertEquals(7999, iv().RCTMastery);
		tick(1);
		assertFalse(done("infinityjujutsucraft:reverse_curse_technique_master"));
		run("var PlayerBorn ReverseCurseTechniqueMaster");
		tick(1);
		assertTrue(done("infinityjujutsucraft:reverse_curse_technique_master"));
		// SimpleDomainMastery 9999.5 ends at 10000, yet with jjktProgression off no advancement
		// follows; turning it on grants advanced_simple_domain and complete_domain_expansion but
		// neither domain_expansion nor hollow_wicker_basket.
		run("effect clear player", "gamerule jjktProgression false", "var PlayerBorn BarrierExpert", "var BarrierMastery 10", "effect give player jujutsucraft:simple_domain 100", "var SimpleDomainMastery 9999.5");
		tick(1);
		assertEquals(10000, iv().SimpleDomainMastery);
		assertFalse(done("infinityjujutsucraft:advanced_simple_domain") || done("infinityjujutsucraft:complete_domain_expansion"));
		run("gamerule jjktProgression true");
		tick(1);
		assertTrue(done("infinityjujutsucraft:advanced_simple_domain") && done("infinityjujutsucraft:complete_domain_expansion"));
		assertFalse(done("infinityjujutsucraft:domain_expansion") || done("infinityjujutsucraft:hollow_wicker_basket"));
	}

	@Test
	void kashimoIshigoriSukunaBuffsByTechniqueAndExactLevel() {
		// Technique -1 at level 1 gets nothing until heavenly_restriction, then amplifiers 24, 3
		// and 4; levels 3 and 20 get none, while technique 7 at level 9 gets 11 and 4, so buffs
		// follow exact levels.
		run("var PlayerCurseTechnique -1", "var PlayerLevel 1");
		tick(1);
		assertFalse(p.m_21023_(MobEffects.f_19600_));
		run("advancement grant infinityjujutsucraft:heavenly_restriction", "effect give player minecraft:health_boost 10 0");
		tick(1);
		assertEquals(24, amp(p, MobEffects.f_19600_));
		assertEquals(3, amp(p, MobEffects.f_19606_));
		assertEquals(4, amp(p, MobEffects.f_19616_));
		run("effect clear player", "var PlayerLevel 3");
		tick(1);
		assertTrue(p.m_21220_().isEmpty());
		run("var PlayerLevel 20", "var PlayerCursePowerMAX 1");
		tick(1);
		assertTrue(p.m_21220_().isEmpty());
		run("var PlayerCurseTechnique 7", "var PlayerLevel 9");
		tick(1);
		assertEquals(11, amp(p, MobEffects.f_19600_));
		assertEquals(4, amp(p, MobEffects.f_19616_));
		// levelling up raises the permanent effect of the lower level
		run("var PlayerLevel 20");
		tick(1);
		assertEquals(9, amp(p, MobEffects.f_19616_));
	}
}
