/*
 * Checks the mod's items, spawn setup and mob targeting on a fresh host per test. Commands given
 * to Main.runCommand create items, effects and entities, the host's ordered entity list yields the
 * newest one, and results are read from the player, entity NBT and the chat the host records.
 * Numeric targets such as 1 and 2 pick mobs in the order the test summoned them. Two tests call
 * the targeting procedures directly instead of ticking, so their results show the rules alone.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModEntities;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.infinityjujutsucraft.procedures.LogicAttackTargetProcedure;
import net.mcreator.infinityjujutsucraft.procedures.LogicAttackTargetStartProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

public class ItemsEntitiesTest {
	private MinecraftServer server;
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void start() {
		server = Main.startHost();
		player = server.hostPlayer();
		level = server.m_129783_();
	}

	/**
	 * Prefixes the mod namespace and casts the newest entity to Mob, so only ids of mobs may be
	 * passed.
	 */
	private Mob summon(String id) {
		Main.runCommand("summon infinityjujutsucraft:" + id);
		List<Entity> all = level.hostEntities();
		return (Mob) all.get(all.size() - 1);
	}

	private boolean done(String advancement) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	/**
	 * Calls the off-hand stack's use directly, since the orb is given to the off hand while the
	 * use command serves main-hand items.
	 */
	private void useOffhand() {
		player.m_21206_().m_41682_(level, player, InteractionHand.OFF_HAND);
	}

	@Test
	void scrollsGrantTheirAdvancementOnceAndTakeOneScroll() {
		// Each pair is item id and advancement; of two scrolls the first use grants the
		// advancement and takes one, and a second use leaves the count at 1 because the
		// advancement is already held.
		for (String pair : new String[]{"maximum_scroll:maximum_technique", "domain_expansion_scroll:domain_expansion"}) {
			String[] ids = pair.split(":");
			Main.runCommand("give infinityjujutsucraft:" + ids[0] + " 2 mainhand");
			Main.runCommand("use");
			assertTrue(done("infinityjujutsucraft:" + ids[1]), ids[1]);
			assertEquals(1, player.m_21205_().m_41613_(), ids[0]);
			Main.runCommand("use");
			assertEquals(1, player.m_21205_().m_41613_(), ids[0] + " kept on a second use");
		}
	}

	@Test
	void curseTechniqueOrbSavesThenLoadsTheTechniqueUntilItEnds() {
		JujutsucraftModVariables.PlayerVariables vars = player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		Main.runCommand("give infinityjujutsucraft:curse_technique_orb 2 offhand");
		Main.runCommand("var PlayerCurseTechnique 5");
		Main.runCommand("var PlayerCurseTechnique2 6");
		// Sneaking use saves techniques 5 and 6; after switching to 9 a plain use loads 5 and
		// starts the orb effect.
		player.m_20260_(true);
		useOffhand();
		player.m_20260_(false);
		Main.runCommand("var PlayerCurseTechnique 9");
		MobEffect orb = InfinityjujutsucraftModMobEffects.ORB_TECHNIQUE.get();
		useOffhand();
		assertEquals(5.0, vars.PlayerCurseTechnique);
		Main.tickHost();
		// One tick later a further use neither refreshes the effect nor chats, so duration reads
		// 5999.
		useOffhand();
		assertEquals(5999, player.m_21124_(orb).m_19557_(), "not refreshed while active");
		assertEquals(List.of("Technique Save", "Technique Load"), player.hostChat);
		// After 6000 ticks the effect has ended and the techniques are back to 9 and 6; one of the
		// two orbs is gone.
		Main.runCommand("tick 6000");
		assertEquals(9.0, vars.PlayerCurseTechnique);
		assertEquals(6.0, vars.PlayerCurseTechnique2);
		assertEquals(1, player.m_21206_().m_41613_());
	}

	@Test
	void mobTameHitStoresOwnerAndTeamInTheMobsForgeData() {
		Mob mob = summon("zenin_mai");
		Main.runCommand("give infinityjujutsucraft:mob_tame 1 mainhand");
		// The player's friend_num 7 is copied onto the hit mob with the owner's UUID, and the
		// mob's name is sent to chat.
		player.getPersistentData().m_128347_("friend_num", 7);
		Main.runCommand("attack 1");
		CompoundTag data = mob.m_20240_(new CompoundTag()).m_128469_("ForgeData");
		assertEquals(player.m_20149_(), data.m_128461_("OWNER_UUID"));
		assertEquals(7.0, data.m_128459_("friend_num"));
		assertEquals(List.of("Zenin Mai"), player.hostChat);
	}

	@Test
	void swordOfDestructionStripsInfinityAndGuard() {
		Mob mob = summon("zenin_mai");
		Main.runCommand("give infinityjujutsucraft:sword_of_destruction 1 mainhand");
		// One hit strips both effects and gives unstable for 60 ticks.
		Main.runCommand("effect give 1 jujutsucraft:infinity_effect 30");
		Main.runCommand("effect give 1 jujutsucraft:guard 30");
		Main.runCommand("attack 1");
		assertFalse(mob.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()));
		assertFalse(mob.m_21023_(JujutsucraftModMobEffects.GUARD.get()));
		assertEquals(60, mob.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_());
	}

	@Test
	void itadoriArmsLowerBlackFlashChanceWhileEquipped() {
		InfinityjujutsucraftModVariables.PlayerVariables vars = player.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		Main.runCommand("curio infinityjujutsucraft:itadori_arms");
		// Wearing the arms lowers BlackFlashChance from 998 to 978; removing them restores 998.
		assertEquals(978.0, vars.BlackFlashChance);
		Main.runCommand("uncurio infinityjujutsucraft:itadori_arms");
		assertEquals(998.0, vars.BlackFlashChance);
	}

	@Test
	void spawnSetupOfTheMobs() {
		// each of the 14 spawn eggs spawns the entity of its own name
		int eggs = 0;
		for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) {
			// Only this mod's items ending in _spawn_egg are used.
			if (!key.m_135827_().equals("infinityjujutsucraft") || !key.m_135815_().endsWith("_spawn_egg"))
				continue;
			Main.runCommand("give " + key + " 1 mainhand");
			Main.runCommand("use");
			List<Entity> all = level.hostEntities();
			// The newest entity's registry path must equal the egg's path without the suffix.
			assertEquals(key.m_135815_().replace("_spawn_egg", ""), ForgeRegistries.ENTITY_TYPES.getKey(all.get(all.size() - 1).m_6095_()).m_135815_());
			eggs++;
		}
		assertEquals(14, eggs);
		Mob geto = InfinityjujutsucraftModEntities.SUGURU_GETO.get().m_20615_(level);
		geto.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100));
		// Effects added before the mob joins are gone once it is added, and Geto holds
		// PLAYFUL_CLOUD in its main hand.
		level.m_7967_(geto);
		assertFalse(geto.m_21023_(MobEffects.f_19609_), "effects cleared on joining");
		assertEquals(JujutsucraftModItems.PLAYFUL_CLOUD.get(), geto.m_21205_().m_41720_());
		// Gojo school is discarded at 85%, Nobuaki at 40%
		int[] kept = new int[2];
		// 200 of each type alternate; keeping 15% of 200 Gojo gives about 30 and 60% of 200
		// Nobuaki about 120, and the bounds 10 to 55 and 90 to 150 allow random spread.
		for (int i = 0; i < 400; i++) {
			EntityType<? extends Mob> type = i % 2 == 0 ? InfinityjujutsucraftModEntities.GOJO_SATORU_SCHOOL.get() : InfinityjujutsucraftModEntities.NOBUAKI_ZENIN.get();
			Mob mob = type.m_20615_(level);
			level.m_7967_(mob);
			kept[i % 2] += mob.m_213877_() ? 0 : 1;
		}
		assertTrue(kept[0] > 10 && kept[0] < 55, "gojo kept " + kept[0]);
		assertTrue(kept[1] > 90 && kept[1] < 150, "nobuaki kept " + kept[1]);
		// a mob loaded again from disk is neither discarded nor set up again
		Mob school = InfinityjujutsucraftModEntities.GOJO_SATORU_SCHOOL.get().m_20615_(level);
		// Posting the join event with the loaded-from-disk flag 20 times must never discard, where
		// an 85% discard per join would almost surely hit.
		for (int i = 0; i < 20; i++)
			MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(school, level, true));
		assertFalse(school.m_213877_());
	}

	@Test
	void sbMobsRefreshTheirStrength() {
		Mob sb = summon("sb");
		Main.runCommand("tick 2");
		// With strength removed, one tick re-applies it at amplifier 19.
		sb.m_21195_(MobEffects.f_19600_);
		Main.tickHost();
		assertEquals(19, sb.m_21124_(MobEffects.f_19600_).m_19564_());
	}

	@Test
	void mobsAttackOnlyUnderTheSukunaEffectAndDropATeammateTarget() {
		Mob plain = summon("zenin_mai"), sukuna = summon("zenin_mai"), mate = summon("tasuke");
		// Only mob 2 has the Sukuna effect, and only its hit lowers the player's health, to 15.
		Main.runCommand("effect give 2 jujutsucraft:sukuna_effect 60");
		Main.runCommand("target 1 player");
		Main.runCommand("target 2 player");
		// cnt_target 9 passes the attack check; the shared friend_num 4 makes the later target a
		// teammate.
		sukuna.getPersistentData().m_128347_("cnt_target", 9);
		sukuna.getPersistentData().m_128347_("friend_num", 4);
		mate.getPersistentData().m_128347_("friend_num", 4);
		Main.tickHost();
		assertEquals(15.0F, player.m_21223_(), "only the mob with the Sukuna effect hits");
		// while attacking, the goal's continue condition drops a teammate target
		sukuna.m_6710_(mate);
		Main.tickHost();
		assertNull(sukuna.m_5448_(), "a teammate is no target");
		assertEquals(0.0, sukuna.getPersistentData().m_128459_("cnt_target"));
	}

	@Test
	void attackTargetRules() {
		Mob mob = summon("zenin_mai"), other = summon("tasuke");
		CompoundTag data = mob.getPersistentData();
		mob.m_6710_(player);
		// A start check fails without the Sukuna effect, passes with it, and fails again under
		// jujutsuPVP unless the mob's data is tagged Player.
		assertFalse(LogicAttackTargetStartProcedure.execute(level, mob), "no Sukuna effect");
		Main.runCommand("effect give 1 jujutsucraft:sukuna_effect 60");
		assertTrue(LogicAttackTargetStartProcedure.execute(level, mob));
		Main.runCommand("gamerule jujutsuPVP true");
		assertFalse(LogicAttackTargetStartProcedure.execute(level, mob), "PvP: mobs may not");
		data.m_128379_("Player", true);
		assertTrue(LogicAttackTargetStartProcedure.execute(level, mob), "PvP: tagged Player may");
		data.m_128379_("Player", false);
		Main.runCommand("gamerule jujutsuPVP false");
		Main.runCommand("effect clear 1");
		// With a shared friend_num 3 the mob may attack other because other targets the player, a
		// teammate; friend_num 8 breaks the team.
		data.m_128347_("friend_num", 3);
		player.getPersistentData().m_128347_("friend_num", 3);
		mob.m_6710_(other);
		other.m_6710_(player);
		assertTrue(LogicAttackTargetStartProcedure.execute(level, mob), "defends a teammate");
		player.getPersistentData().m_128347_("friend_num", 8);
		assertFalse(LogicAttackTargetStartProcedure.execute(level, mob));
		// The continue check passes at cnt_target 7 and fails at skill -999 or cnt_target 6.
		data.m_128347_("cnt_target", 7);
		assertTrue(LogicAttackTargetProcedure.execute(mob));
		data.m_128347_("skill", -999);
		assertFalse(LogicAttackTargetProcedure.execute(mob), "skill -999");
		data.m_128347_("skill", 0);
		data.m_128347_("cnt_target", 6);
		assertFalse(LogicAttackTargetProcedure.execute(mob), "cnt_target 6");
		// Once other shares friend_num 3 the start check fails, clearing the target and resetting
		// cnt_target to 0.
		other.getPersistentData().m_128347_("friend_num", 3);
		assertFalse(LogicAttackTargetStartProcedure.execute(level, mob), "teammate");
		assertNull(mob.m_5448_());
		assertEquals(0.0, data.m_128459_("cnt_target"));
	}
}
