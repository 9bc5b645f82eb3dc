// Stand-in for the base mod jujutsucraft's CleaveProcedure (the mod is not on any registry): hurts living entities near x, y, z.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CleaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof LivingEntity caster) || world.m_5776_())
			return;
		Vec3 center = new Vec3(x, y, z);
		for (LivingEntity target : world.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(3), e -> e != caster))
			target.m_6469_(caster.m_269291_().m_269333_(caster), 6);
	}
}
