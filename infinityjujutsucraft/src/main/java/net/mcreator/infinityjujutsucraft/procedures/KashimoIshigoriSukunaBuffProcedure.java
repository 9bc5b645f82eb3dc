/*
 * Applies sets of mob effects to players on every tick, with the amplifiers chosen from values in
 * the jujutsucraft player-variables capability. A Forge player-tick handler keeps only the END
 * phase and passes the player to a private execute. The public execute reaches the same body
 * without a tick event. That body runs two separate tiers. The first is for ServerPlayers whose
 * progress on infinityjujutsucraft:heavenly_restriction reports m_8193_ true, with
 * PlayerCurseTechnique -1 and PlayerCursePowerMAX 0; the second is for a fixed set of
 * PlayerCurseTechnique values. Inside each tier, PlayerLevel must exactly equal 1, 2, 4, 7, 9, 11,
 * 13 or 20, and the amplifiers grow with the level.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KashimoIshigoriSukunaBuffProcedure {
	/**
	 * PlayerTickEvent fires for each player in both a START and an END phase of every tick, and on
	 * both logical sides. Filtering to END makes execute run once per tick per side, after the
	 * player's own update.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	/**
	 * Entry point for callers that have no tick event. It forwards null as the event, which works
	 * because the body reads only entity. Any Entity may be passed, but every add requires
	 * LivingEntity, so a non-living entity never receives anything.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// This return guards the many getCapability calls below.
		if (entity == null)
			return;
		// The ServerPlayer and ServerLevel pattern short-circuits to false for any other entity,
		// before the resource lookup runs. Each capability read falls back to a fresh
		// PlayerVariables when the capability is absent, so the technique, power and level tests
		// then use that object's default fields.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:heavenly_restriction"))).m_8193_()
				: false) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX == 0) {
			// Each if in this tier compares PlayerLevel to a different value, so at most one block
			// matches a given level. A level in between, such as 3, 5 or 12, matches none, and
			// this tier adds nothing on that tick. f_19600_ amplifiers by level are 24, 27, 28,
			// 30, 32, 34, 36 and 39.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 1) {
				// Guarded effects are added only when the entity has no instance of that effect at
				// this amplifier or higher. A weaker instance, from another source or from a lower
				// level, is raised to this amplifier.
				if (!(entity instanceof LivingEntity _livingEntity19 && _livingEntity19.m_21023_(MobEffects.f_19605_))) {
					// Every add repeats the LivingEntity test and also requires m_5776_ on the
					// entity's level to be false. The repeat matters because the negated guard
					// above evaluates to true for a non-living entity.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 0, (false), (false)));
				}
				// In this tier f_19616_ stays at amplifier 4 for levels 1, 2 and 4. After the
				// first add, the guard sees amplifier 4 and skips this call on later ticks and at
				// the next two levels.
				if (!(entity instanceof LivingEntity _livingEntity21 && _livingEntity21.m_21023_(MobEffects.f_19616_) && _livingEntity21.m_21124_(MobEffects.f_19616_).m_19564_() >= 4)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 4, (false), (false)));
				}
				// f_19606_ and f_19600_ have no guard and go to m_7292_ on every call, so this
				// tier's amplifier is offered again each tick whatever instance the entity already
				// holds. f_19606_ is amplifier 3 at every level of the first tier.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 24, (false), (false)));
			}
			// Same set as level 1, except that f_19600_ rises from 24 to 27.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 2) {
				if (!(entity instanceof LivingEntity _livingEntity31 && _livingEntity31.m_21023_(MobEffects.f_19605_))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 0, (false), (false)));
				}
				if (!(entity instanceof LivingEntity _livingEntity33 && _livingEntity33.m_21023_(MobEffects.f_19616_) && _livingEntity33.m_21124_(MobEffects.f_19616_).m_19564_() >= 4)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 4, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 27, (false), (false)));
			}
			// Same set again, with f_19600_ at 28.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 4) {
				if (!(entity instanceof LivingEntity _livingEntity43 && _livingEntity43.m_21023_(MobEffects.f_19605_))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 0, (false), (false)));
				}
				if (!(entity instanceof LivingEntity _livingEntity45 && _livingEntity45.m_21023_(MobEffects.f_19616_) && _livingEntity45.m_21124_(MobEffects.f_19616_).m_19564_() >= 4)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 4, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 28, (false), (false)));
			}
			// At level 7 the f_19616_ threshold becomes 9. A player coming from level 4 holds
			// amplifier 4, which fails the >= 9 test, so the amplifier 9 instance is added.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 7) {
				if (!(entity instanceof LivingEntity _livingEntity55 && _livingEntity55.m_21023_(MobEffects.f_19616_) && _livingEntity55.m_21124_(MobEffects.f_19616_).m_19564_() >= 9)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 9, (false), (false)));
				}
				// f_19606_ keeps amplifier 3 and f_19600_ moves to 30.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 30, (false), (false)));
				// This block adds f_19605_ last instead of first, but each add touches a different
				// effect, so the order does not change the result. The guard still tests presence
				// only, at amplifier 0.
				if (!(entity instanceof LivingEntity _livingEntity61 && _livingEntity61.m_21023_(MobEffects.f_19605_))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 0, (false), (false)));
				}
			}
			// Same thresholds as level 7; only f_19600_ changes, to 32.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 9) {
				if (!(entity instanceof LivingEntity _livingEntity67 && _livingEntity67.m_21023_(MobEffects.f_19605_))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 0, (false), (false)));
				}
				if (!(entity instanceof LivingEntity _livingEntity69 && _livingEntity69.m_21023_(MobEffects.f_19616_) && _livingEntity69.m_21124_(MobEffects.f_19616_).m_19564_() >= 9)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 9, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 32, (false), (false)));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 11) {
				// From level 11 the f_19605_ guard also compares the amplifier. An amplifier 0
				// instance left from levels 1 to 9 fails the >= 1 test, so the amplifier 1
				// instance is added, where the earlier presence-only guard would have skipped it.
				if (!(entity instanceof LivingEntity _livingEntity75 && _livingEntity75.m_21023_(MobEffects.f_19605_) && _livingEntity75.m_21124_(MobEffects.f_19605_).m_19564_() >= 1)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 1, (false), (false)));
				}
				if (!(entity instanceof LivingEntity _livingEntity77 && _livingEntity77.m_21023_(MobEffects.f_19616_) && _livingEntity77.m_21124_(MobEffects.f_19616_).m_19564_() >= 9)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 9, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				// f_19600_ amplifier 34 at this level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 34, (false), (false)));
			}
			// Same as level 11 apart from f_19600_, which becomes 36.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 13) {
				if (!(entity instanceof LivingEntity _livingEntity81 && _livingEntity81.m_21023_(MobEffects.f_19605_) && _livingEntity81.m_21124_(MobEffects.f_19605_).m_19564_() >= 1)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 1, (false), (false)));
				}
				if (!(entity instanceof LivingEntity _livingEntity83 && _livingEntity83.m_21023_(MobEffects.f_19616_) && _livingEntity83.m_21124_(MobEffects.f_19616_).m_19564_() >= 9)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 9, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 36, (false), (false)));
			}
			// Level 20 raises all three amplifier-tracked effects at once: f_19605_ to 2, f_19616_
			// to 14 and f_19600_ to 39.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 20) {
				// A player who already has the level 13 f_19605_ instance (amplifier 1) gets the
				// amplifier 2 version on reaching level 20.
				if (!(entity instanceof LivingEntity _livingEntity87 && _livingEntity87.m_21023_(MobEffects.f_19605_) && _livingEntity87.m_21124_(MobEffects.f_19605_).m_19564_() >= 2)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) -1, 2, (false), (false)));
				}
				// An amplifier 9 instance from levels 7 to 13 fails the >= 14 test, so the
				// amplifier 14 instance is added.
				if (!(entity instanceof LivingEntity _livingEntity89 && _livingEntity89.m_21023_(MobEffects.f_19616_) && _livingEntity89.m_21124_(MobEffects.f_19616_).m_19564_() >= 14)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 14, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				// 39 is the highest f_19600_ amplifier in this tier.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 39, (false), (false)));
			}
		}
		// The second tier checks PlayerCurseTechnique against 1, 7, 20, 29, 5, 2 and 12,
		// re-reading the capability for each comparison. It is a separate if rather than an else,
		// but the first tier needs technique -1, so no single call satisfies both tiers. Unlike
		// the first tier, it has no ServerPlayer, resource-progress or PlayerCursePowerMAX test,
		// so any entity with one of these techniques qualifies.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 7
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 20
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 29
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 2
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 12) {
			// Amplifiers in this tier are lower, and f_19605_ is never added. At level 1 they are
			// f_19616_ 1, f_19606_ 1 and f_19600_ 3.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 1) {
				if (!(entity instanceof LivingEntity _livingEntity95 && _livingEntity95.m_21023_(MobEffects.f_19616_) && _livingEntity95.m_21124_(MobEffects.f_19616_).m_19564_() >= 1)) {
					// Guarded like the first tier: it only adds when the effect is absent or
					// weaker, so leveling up raises an existing lower f_19616_ instance.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 1, (false), (false)));
				}
				// Across levels 1, 2, 4, 7 and 9 of this tier, f_19606_ goes 1, 1, 2, 2, 3, then
				// stays at 3 through level 20.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 3, (false), (false)));
			}
			// Level 2 keeps f_19616_ at 1, so an instance from level 1 passes the guard and is
			// skipped. Only f_19600_ changes, to 4.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 2) {
				if (!(entity instanceof LivingEntity _livingEntity107 && _livingEntity107.m_21023_(MobEffects.f_19616_) && _livingEntity107.m_21124_(MobEffects.f_19616_).m_19564_() >= 1)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 1, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 4, (false), (false)));
			}
			// The f_19616_ threshold rises to 2. An amplifier 1 instance from levels 1 and 2 fails
			// it, so the amplifier 2 instance is added.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 4) {
				if (!(entity instanceof LivingEntity _livingEntity113 && _livingEntity113.m_21023_(MobEffects.f_19616_) && _livingEntity113.m_21124_(MobEffects.f_19616_).m_19564_() >= 2)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 2, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 6, (false), (false)));
			}
			// Level 7: f_19616_ threshold 3, f_19606_ 2, f_19600_ 9.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 7) {
				if (!(entity instanceof LivingEntity _livingEntity119 && _livingEntity119.m_21023_(MobEffects.f_19616_) && _livingEntity119.m_21124_(MobEffects.f_19616_).m_19564_() >= 3)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 3, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 9, (false), (false)));
			}
			// At level 9, f_19616_ reaches 4, and that value holds for levels 11 and 13. Those two
			// levels therefore change only f_19600_, to 13 and then 15.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 9) {
				if (!(entity instanceof LivingEntity _livingEntity127 && _livingEntity127.m_21023_(MobEffects.f_19616_) && _livingEntity127.m_21124_(MobEffects.f_19616_).m_19564_() >= 4)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 4, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 11, (false), (false)));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 11) {
				if (!(entity instanceof LivingEntity _livingEntity135 && _livingEntity135.m_21023_(MobEffects.f_19616_) && _livingEntity135.m_21124_(MobEffects.f_19616_).m_19564_() >= 4)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 4, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 13, (false), (false)));
			}
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 13) {
				if (!(entity instanceof LivingEntity _livingEntity143 && _livingEntity143.m_21023_(MobEffects.f_19616_) && _livingEntity143.m_21124_(MobEffects.f_19616_).m_19564_() >= 4)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 4, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 15, (false), (false)));
			}
			// Level 20 lifts f_19616_ from 4 to 9. An amplifier 4 instance fails the >= 9 test, so
			// the stronger instance is added.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel == 20) {
				if (!(entity instanceof LivingEntity _livingEntity151 && _livingEntity151.m_21023_(MobEffects.f_19616_) && _livingEntity151.m_21124_(MobEffects.f_19616_).m_19564_() >= 9)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) -1, (int) 9, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) -1, (int) 3, (false), (false)));
				// f_19600_ peaks at 23 in this tier. The method keeps no state of its own, so the
				// whole check runs again from the capability values on the next tick.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) -1, (int) 23, (false), (false)));
			}
		}
	}
}
