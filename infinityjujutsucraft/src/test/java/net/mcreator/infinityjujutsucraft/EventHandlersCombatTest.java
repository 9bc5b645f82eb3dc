/*
 * Each test sets variables or advancements by command, then provokes a lethal hit, an attack, a
 * respawn or a summon. It then checks health, effects, attribute bases, chat, advancements and
 * stored variables, often at exact tick counts. Setup reuses EventHandlersTest's start on a new
 * instance, and the command, tick and summon helpers come from that class through static imports.
 */
package net.mcreator.infinityjujutsucraft;

import static net.mcreator.infinityjujutsucraft.EventHandlersTest.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import virtuoel.pehkui.api.ScaleTypes;

// The attack, death, respawn, join and living tick handlers, through the events the host posts.
public class EventHandlersCombatTest {
	@BeforeEach
	void start() {
		new EventHandlersTest().start();
	}

	static double base(LivingEntity e, Attribute attribute) {
		return e.m_21051_(attribute).m_22115_();
	}

	@Test
	void gojoAwakeningCancelsTheDeathOnce() {
		run("var PlayerCurseTechnique 2", "hurt player 30");
		// A 30-point hit with technique 2 leaves 20 health, a 200-tick awakening, 260 ticks of
		// invincibility and the GojoAwakening flag set.
		assertFalse(p.m_21224_());
		assertEquals(20, p.m_21223_());
		assertEquals(200, p.m_21124_(InfinityjujutsucraftModMobEffects.GOJO_AWAKENING.get()).m_19557_());
		assertEquals(260, p.m_21124_(InfinityjujutsucraftModMobEffects.INVINCIBLE.get()).m_19557_());
		assertTrue(iv().GojoAwakening);
		// Only effects are cleared here, and the second 30-point hit is fatal.
		run("effect clear player", "hurt player 30");
		assertTrue(p.m_21224_());
	}

	@Test
	void firstAwakeningRevivesAGradeTwoOnceWithTimedMessagesAndState() {
		run("var PlayerCurseTechnique 5", "hurt player 30");
		// Technique 5 alone gives no revival; sorcerer_grade_2 is also needed.
		assertTrue(p.m_21224_());
		run("respawn", "advancement grant jujutsucraft:sorcerer_grade_2");
		p = server.hostPlayer();
		run("hurt player 30");
		// The revived player has 8 health, MobEffects.f_19606_ at amplifier 4, and the first
		// message at once.
		assertEquals(8, p.m_21223_());
		assertEquals(4, amp(p, MobEffects.f_19606_));
		assertEquals(List.of(tr("FirstAwakening")), p.hostChat);
		// Later messages come at ticks 20 and 30. StartAwakening is false at 59 and true at 60,
		// together with the fourth message, selection 20 and mastery_domain_expansion, and it is
		// false again by tick 100.
		tick(19);
		assertEquals(1, p.hostChat.size());
		tick(1);
		assertEquals(tr("FirstAwakening1"), p.hostChat.get(1));
		tick(10);
		assertEquals(tr("FirstAwakening2"), p.hostChat.get(2));
		tick(29);
		assertFalse(iv().StartAwakening);
		tick(1);
		assertTrue(iv().StartAwakening);
		assertEquals(tr("FirstAwakening3"), p.hostChat.get(3));
		assertEquals(20, jv().PlayerSelectCurseTechnique);
		assertTrue(done("jujutsucraft:mastery_domain_expansion"));
		tick(40);
		assertFalse(iv().StartAwakening);
		// The revival does not repeat: the next 30-point hit kills.
		run("hurt player 30");
		assertTrue(p.m_21224_());
	}

	@Test
	void tojiBlackFlashCancelsTheHitAndDealsItOnceTripled() {
		run("var PlayerCurseTechnique -1", "var PlayerSelectCurseTechniqueName " + tr("jujutsu.technique.attack1"), "var BlackFlashChance 1000", "hurt player 2 by player");
		// A 2-point hit still costs exactly 2 with chance 1000, and so does a plain one with
		// chance 0.
		assertEquals(18, p.m_21223_());
		run("var BlackFlashChance 0", "hurt player 2");
		assertEquals(16, p.m_21223_());
		// The direct m_6469_ call returns false, yet health drops from 16 to 10, three times the 2
		// asked, and four particle_nanami_1 lines are logged.
		assertFalse(p.m_6469_(p.m_269291_().m_269075_(p), 2));
		assertEquals(10, p.m_21223_());
		assertEquals(4, server.m_129783_().hostParticles.stream().filter(s -> s.startsWith("jujutsucraft:particle_nanami_1")).count());
	}

	@Test
	void invertedSpearOfHeavenBreaksTheTargetsDomainDefences() {
		LivingEntity mob = summon("jujutsucraft:sukuna");
		run("effect give 1 jujutsucraft:domain_expansion 100", "effect give 1 jujutsucraft:domain_amplification 100", "effect give 1 jujutsucraft:simple_domain 100", "give jujutsucraft:inverted_spear_of_heaven 1 mainhand", "hurt 1 1 by player");
		// Before PlayerCurseTechnique is -1, the spear hit leaves simple_domain in place.
		assertTrue(mob.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()));
		run("var PlayerCurseTechnique -1", "hurt 1 1 by player");
		// With -1, the hit adds 20 ticks of unstable and strips simple_domain and
		// domain_amplification, yet domain_expansion stays.
		assertEquals(20, mob.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_());
		assertFalse(mob.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) || mob.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()));
		assertTrue(mob.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()));
		LivingEntity bare = summon("jujutsucraft:sukuna");
		run("hurt 2 1 by player");
		tick(1);
		assertFalse(bare.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()), "a target without a domain gets a -4 tick one that ends at once");
	}

	@Test
	void getoExtensionImprovesAnOwnedMobOnceForItsCost() {
		LivingEntity mob = summon("infinityjujutsucraft:zenin_mai");
		double attack = base(mob, Attributes.f_22281_), armor = base(mob, Attributes.f_22284_);
		run("advancement grant infinityjujutsucraft:extension_ability", "var PlayerCurseTechnique 6", "var PlayerCursePower 950", "hurt 1 1 by player");
		// With no OWNER_UUID on the mob, even a hit backed by 950 power leaves max health at 60.
		assertEquals(60, mob.m_21233_());
		mob.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
		run("var PlayerCursePower 399", "hurt 1 1 by player");
		assertEquals(60, mob.m_21233_());
		run("var PlayerCursePower 950", "hurt 1 1 by player");
		// 60 × 1.4 = 84 max health; attack rises by 3, armor doubles and the base target scale
		// becomes 2.2.
		assertEquals(84, mob.m_21233_(), 1e-4);
		assertEquals(attack + 3, base(mob, Attributes.f_22281_), 1e-9);
		assertEquals(armor * 2, base(mob, Attributes.f_22284_), 1e-9);
		assertEquals(2.2F, ScaleTypes.BASE.getScaleData(mob).getTargetScale(), 1e-5);
		// 950 − 550 = 400 is the cost, so the earlier 399 was one short.
		assertEquals(550, jv().PlayerCursePower);
		tick(2);
		// Two ticks later, current health has been raised to the new maximum.
		assertEquals(84, mob.m_21223_(), 1e-4);
		run("hurt 1 1 by player");
		// A further hit spends nothing more, so the mob is improved only once.
		assertEquals(550, jv().PlayerCursePower);
	}

	@Test
	void clanBuffsOnRespawnStartFromVanillaBases() throws IllegalAccessException {
		run("var PlayerClan Fushiguro", "kill player", "respawn");
		p = server.hostPlayer();
		assertEquals(2, base(p, Attributes.f_22284_));
		assertEquals(10, base(p, Attributes.f_22281_));
		run("var PlayerClan Gojo", "var PlayerCursePowerMAX 100", "respawn");
		p = server.hostPlayer();
		// 4 and 13, after Fushiguro's 2 and 10, show that Gojo's values do not stack on the
		// previous clan's; PlayerCursePowerMAX rises from 100 to 900.
		assertEquals(4, base(p, Attributes.f_22284_));
		assertEquals(13, base(p, Attributes.f_22281_));
		assertEquals(900, jv().PlayerCursePowerMAX);
		run("var PlayerClan Zenin", "respawn");
		p = server.hostPlayer();
		assertEquals(0.133, base(p, Attributes.f_22279_), 1e-9);
		assertEquals(1, base(p, Attributes.f_22281_));
		// the clone carries every field of the mod's player variables
		List<Object> values = new ArrayList<>();
		for (Field f : InfinityjujutsucraftModVariables.PlayerVariables.class.getFields()) {
			// Each public field gets a distinct value: doubles their position plus one, booleans
			// true, ItemStacks a new YUTA_RING stack, and any other type its own field name.
			Object value = f.getName();
			if (f.getType() == double.class)
				value = values.size() + 1.0;
			else if (f.getType() == boolean.class)
				value = true;
			else if (f.getType() == ItemStack.class)
				value = new ItemStack(InfinityjujutsucraftModItems.YUTA_RING.get());
			f.set(iv(), value);
			values.add(value);
		}
		run("respawn");
		p = server.hostPlayer();
		// values.remove(0) pairs each field with its value by the order of the two getFields
		// calls.
		for (Field f : InfinityjujutsucraftModVariables.PlayerVariables.class.getFields())
			assertEquals(values.remove(0), f.get(iv()), f.getName());
	}

	@Test
	void neutralizedBossMobsTradeSimpleDomainForTheBasketAndDamagedSbHealsItself() {
		MobEffect hwb = InfinityjujutsucraftModMobEffects.HWB_MOB.get(), simple = JujutsucraftModMobEffects.SIMPLE_DOMAIN.get(), rct = JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get();
		LivingEntity sukuna = summon("jujutsucraft:sukuna"), mai = summon("infinityjujutsucraft:zenin_mai");
		run("effect give @e jujutsucraft:neutralization 5", "effect give @e jujutsucraft:simple_domain 100");
		tick(1);
		// Within one tick the neutralized jujutsucraft sukuna trades simple_domain for 20 ticks of
		// hwb_mob, while zenin_mai keeps simple_domain.
		assertEquals(20, sukuna.m_21124_(hwb).m_19557_());
		assertFalse(sukuna.m_21023_(simple));
		assertTrue(mai.m_21023_(simple) && !mai.m_21023_(hwb));
		run("effect clear @e jujutsucraft:neutralization");
		tick(21);
		assertFalse(sukuna.m_21023_(hwb));
		LivingEntity sb = summon("infinityjujutsucraft:sb"), whole = summon("infinityjujutsucraft:sb");
		tick(2);
		sb.m_6469_(sb.m_269291_().m_269264_(), 50);
		for (int i = 0; i < 1000 && !sb.m_21023_(rct); i++)
			tick(1);
		// The loop stops at the first tick the damaged sb shows reverse cursed technique, after at
		// most 1000 ticks; the undamaged one does not have it at that point.
		assertTrue(sb.m_21023_(rct));
		assertFalse(whole.m_21023_(rct));
	}

	@Test
	void spawnProceduresEquipAtOnceAndBuffAndHealTwoTicksLater() {
		String[] ids = {"hakari", "sb", "sb_weak", "tsukumo_yuki_curse", "suguru_geto", "sukuna_3_fingers"};
		int[] strength = {15, 19, 9, 12, 16, 14};
		List<LivingEntity> mobs = new ArrayList<>();
		for (String id : ids) {
			LivingEntity mob = summon("infinityjujutsucraft:" + id);
			// Legs and feet are checked straight after summoning, before any tick.
			assertFalse(mob.m_6844_(EquipmentSlot.LEGS).m_41619_() || mob.m_6844_(EquipmentSlot.FEET).m_41619_(), id);
			// Each mob takes 10 damage, so the full-health check two ticks later shows healing.
			mob.m_6469_(mob.m_269291_().m_269264_(), 10);
			mobs.add(mob);
		}
		tick(1);
		// One tick leaves hakari without MobEffects.f_19600_; at the second, every mob has it at
		// its strength amplifier and is at full health.
		assertFalse(mobs.get(0).m_21023_(MobEffects.f_19600_));
		tick(1);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(strength[i], amp(mobs.get(i), MobEffects.f_19600_), ids[i]);
			assertEquals(mobs.get(i).m_21233_(), mobs.get(i).m_21223_(), ids[i]);
		}
		List<LivingEntity> nobuaki = new ArrayList<>();
		for (int i = 0; i < 30; i++)
			nobuaki.add(summon("infinityjujutsucraft:nobuaki_zenin"));
		tick(2);
		// Of the 30 nobuaki_zenin summons, the first for which m_213877_() is false after two
		// ticks has amplifier 12 and a SWORD_MIWA_KASUMI in the main hand.
		LivingEntity kept = nobuaki.stream().filter(e -> !e.m_213877_()).findFirst().orElseThrow();
		assertEquals(12, amp(kept, MobEffects.f_19600_));
		assertEquals(JujutsucraftModItems.SWORD_MIWA_KASUMI.get(), kept.m_21205_().m_41720_());
	}
}
