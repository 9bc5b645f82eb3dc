/*
 * On each effect tick, while the entity is sneaking and has at least 5 PlayerCursePower, spends
 * curse power to give reverse cursed technique to entities near the given point. Without SIX_EYES
 * the cost is 3 per tick; with it, the cost is 0.3. Both branches then collect every entity in a
 * box reaching 1 block from (x, y, z), nearest first. Each server-side living entity without
 * OUTPUT receives a 4-tick REVERSE_CURSED_TECHNIQUE at its current amplifier, or at 0 if it has
 * none.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OutputOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The threshold of 5 is checked before spending, so power can fall below it: starting from
		// 10 without SIX_EYES, two ticks run (10 to 7 to 4), and from then on nothing happens.
		if (entity.m_6144_() && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) >= 5) {
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
				{
					double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) - 3;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box is a point inflated by 1 in every direction, making a 2x2x2 cube;
					// any entity whose bounds touch it is counted, including the caster unless the
					// OUTPUT check below skips it.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities with OUTPUT are skipped, and so are client-side living ones;
						// non-living entities pass this test but receive nothing in the next step.
						if ((entityiterator instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(InfinityjujutsucraftModMobEffects.OUTPUT.get()))
								|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_()))
							continue;
						// The amplifier is the target's existing REVERSE_CURSED_TECHNIQUE
						// amplifier, or 0 if it has none, so a level-2 effect is kept at level 2
						// rather than lowered; the + 0 changes nothing.
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 4,
									((entityiterator instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
											? _entGetArmor.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
											: 0) + 0,
									false, false));
					}
				}
			} else {
				{
					// Same as the other branch but at a tenth of the cost: starting from 10 power,
					// 17 ticks run before it falls below 5 (10 - 0.3*17 = 4.9).
					double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower) - (0.3);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(InfinityjujutsucraftModMobEffects.OUTPUT.get()))
								|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_()))
							continue;
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 4,
									((entityiterator instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
											? _entGetArmor.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
											: 0) + 0,
									false, false));
					}
				}
			}
		}
	}
}
