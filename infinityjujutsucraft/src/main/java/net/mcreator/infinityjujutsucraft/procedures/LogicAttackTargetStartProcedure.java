/*
 * Computes the start condition for a mob's attack by running four checks in order, and each check
 * may overwrite the result of the one before. First, a mob whose target is an ally (same nonzero
 * friend_num) drops that target and the result becomes false. Otherwise the result follows whether
 * the entity has SUKUNA_EFFECT. When the JUJUTSUPVP game rule is on, the result is replaced by
 * whether the entity is a player or carries the Player flag. Last, the result is forced to true if
 * the target is itself a mob whose target is an ally of this entity.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LogicAttackTargetStartProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean LogicA = false;
		Entity sourceEntity = null;
		Entity targetEntity = null;
		Entity _ent2 = null;
		LogicA = true;
		if (entity instanceof Mob _entity) {
			Entity _ent = _entity.m_5448_();
			if (_ent instanceof LivingEntity) {
				if (!(entity.getPersistentData().m_128459_("friend_num") == 0)) {
					if ((entity.getPersistentData().m_128459_("friend_num")) == (_ent.getPersistentData().m_128459_("friend_num"))) {
						_entity.m_6710_(null);
						entity.getPersistentData().m_128347_("cnt_target", 0);
						LogicA = false;
					}
				}
			}
		}
		if (LogicA == true) {
			if (entity instanceof LivingEntity _entity) {
				if (_entity.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
					LogicA = true;
				} else {
					LogicA = false;
				}
			}
		}
		// This runs after the ally check and overrides it: with PvP on, an entity flagged Player
		// returns true even after its ally target was cleared.
		if (world instanceof ServerLevel _level) {
			if (_level.m_6106_().m_5470_().m_46207_(JujutsucraftModGameRules.JUJUTSUPVP)) {
				if ((entity instanceof Player) || (entity.getPersistentData().m_128471_("Player"))) {
					LogicA = true;
				} else {
					LogicA = false;
				}
			}
		}
		// This final check can only turn a false into a true, for example for a mob whose target
		// is attacking one of its allies.
		if (!(entity.getPersistentData().m_128459_("friend_num") == 0)) {
			if (entity instanceof Mob _entity) {
				Entity _ent = _entity.m_5448_();
				if (_ent instanceof Mob _entity2) {
					_ent2 = _entity2.m_5448_();
					if ((_ent2 != null) && ((entity.getPersistentData().m_128459_("friend_num")) == (_ent2.getPersistentData().m_128459_("friend_num")))) {
						LogicA = true;
					}
				}
			}
		}
		return LogicA;
	}
}
