/*
 * Claims the hit entity for the attacker. It writes the attacker's UUID string to OWNER_UUID and
 * copies the attacker's friend_num into the entity's ForgeData, then shows the entity's display
 * name to an attacker that is a player. Each write saves the entity into a fresh tag, edits the
 * ForgeData sub-tag, and loads the tag back into the entity.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MobTameLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			CompoundTag _entity_nbt = new CompoundTag();
			entity.m_20240_(_entity_nbt);
			_entity_nbt.m_128469_("ForgeData").m_128359_("OWNER_UUID", (sourceentity.m_20149_()));
			entity.m_20258_(_entity_nbt);
		}
		{
			CompoundTag _entity_nbt = new CompoundTag();
			entity.m_20240_(_entity_nbt);
			// The attacker's friend_num is read through a full save of the attacker; if the
			// attacker has no such value, the value read is 0.
			_entity_nbt.m_128469_("ForgeData").m_128347_("friend_num", (new Object() {
				public double getValue() {
					CompoundTag _entity_nbt = new CompoundTag();
					sourceentity.m_20240_(_entity_nbt);
					return (_entity_nbt.m_128469_("ForgeData").m_128459_("friend_num"));
				}
			}.getValue()));
			entity.m_20258_(_entity_nbt);
		}
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + entity.m_5446_().getString()), (false));
	}
}
