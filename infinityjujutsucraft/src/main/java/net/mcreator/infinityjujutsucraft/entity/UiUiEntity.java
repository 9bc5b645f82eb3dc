/*
 * Describes a Monster with a procedure-gated MeleeAttackGoal added after the inherited m_8099_
 * setup, plus a createAttributes builder that InfinityjujutsucraftModEntities closes with m_22265_
 * and stores for the UI_UI type.
 */
package net.mcreator.infinityjujutsucraft.entity;

import net.mcreator.infinityjujutsucraft.procedures.LogicAttackTargetProcedure;
import net.mcreator.infinityjujutsucraft.procedures.LogicAttackTargetStartProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class UiUiEntity extends Monster {
	public UiUiEntity(EntityType<UiUiEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// m_8036_ also hands the level from m_9236_() to its procedure, while m_8045_ passes only
		// the entity; both combine with the inherited result through &&.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && LogicAttackTargetStartProcedure.execute(UiUiEntity.this.m_9236_(), UiUiEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && LogicAttackTargetProcedure.execute(UiUiEntity.this);
			}
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The values are 0.3, 60, 2 and 4, in the order f_22279_, f_22276_, f_22284_, f_22281_.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 60).m_22268_(Attributes.f_22284_, 2).m_22268_(Attributes.f_22281_, 4);
	}
}
