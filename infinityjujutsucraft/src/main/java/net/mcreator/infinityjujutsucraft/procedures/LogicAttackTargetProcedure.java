/*
 * Decides whether a mob should go on attacking. It returns true only when cnt_target is above 6,
 * skill is above -999, and the mob is not targeting a living entity that shares its nonzero
 * friend_num; when the target is such an ally, the target is cleared and cnt_target is reset to 0.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LogicAttackTargetProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic_a = true;
		if ((entity.getPersistentData().m_128459_("cnt_target")) <= 6) {
			logic_a = false;
		}
		if ((entity.getPersistentData().m_128459_("skill")) <= -999) {
			logic_a = false;
		}
		if (entity instanceof Mob _entity) {
			Entity _ent = _entity.m_5448_();
			if (_ent instanceof LivingEntity) {
				// A friend_num of 0 means no team, so two entities that both have 0 are never
				// treated as allies.
				if (!(entity.getPersistentData().m_128459_("friend_num") == 0)) {
					if ((entity.getPersistentData().m_128459_("friend_num")) == (_ent.getPersistentData().m_128459_("friend_num"))) {
						_entity.m_6710_(null);
						entity.getPersistentData().m_128347_("cnt_target", 0);
						logic_a = false;
					}
				}
			}
		}
		return logic_a;
	}
}
