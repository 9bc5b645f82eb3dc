/*
 * Upgrades an entity once, when the player who owns it hits it. Every LivingAttackEvent passes the
 * hit entity and the attacker to execute. An upgrade needs the attacker to be a server player who
 * passes the extension_ability check, has PlayerCurseTechnique 6 or 18, matches the entity's
 * stored OWNER_UUID and holds enough PlayerCursePower. A qualifying hit flags the entity as
 * Improved, raises three attributes, spends the power, enlarges its Pehkui base scale and queues a
 * later update.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

@Mod.EventBusSubscriber
public class GetoExtensionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The hit entity becomes entity, and the damage source's m_7639_ result becomes
			// sourceentity; when that result is null, execute returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Takes no event and passes null for it, which the private method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both tiers sit inside this gate: the attacker must be a ServerPlayer in a ServerLevel
		// whose progress entry for infinityjujutsucraft:extension_ability passes the m_8193_
		// check.
		if ((sourceentity instanceof ServerPlayer _plr34 && _plr34.m_9236_() instanceof ServerLevel && _plr34.m_8960_()
				.m_135996_(_plr34.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"))).m_8193_())) {
			// Tier one needs technique 6, an owner match, at least 400 power and no Improved flag.
			// The owner is read by saving the entity into a fresh CompoundTag and taking
			// ForgeData.OWNER_UUID, which is compared as a string with the attacker's m_20149_.
			if (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerCurseTechnique == 6
					&& new Object() {
						public String getValue() {
							CompoundTag dataIndex = new CompoundTag();
							entity.m_20240_(dataIndex);
							return dataIndex.m_128469_("ForgeData").m_128461_("OWNER_UUID");
						}
					}.getValue().equals(sourceentity.m_20149_()))
					&& (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.PlayerCursePower >= 400)) && !(entity.getPersistentData().m_128471_("Improved"))) {
				// Setting Improved here makes the tier two check fail for this entity, so a hit
				// applies at most one tier and later hits apply none. The LivingEntity casts rely
				// on a living entity, as the attack event gives.
				entity.getPersistentData().m_128379_("Improved", (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * 1.4);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 3);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() * 2);
				{
					// Power is read again, lowered by 400, and written and synced only if the
					// capability is present; 450 leaves 50.
					final double _newval = ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 400);
					sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _newval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// ScaleOperations.ADD adds the second operand to the first, so the target scale
				// becomes 2.2 times itself: 1.0 becomes 1.0 + 1.2 = 2.2.
				ScaleTypes.BASE.getScaleData(entity)
						.setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(entity).getTargetScale(),
								ScaleTypes.BASE.getScaleData(entity).getTargetScale() * 1.2));
				{
					// Queued with a delay argument of 2; m_21233_ is read when the task runs, not
					// now, and passed to m_21153_.
					InfinityjujutsucraftMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21233_() : -1));
					});
				}
			}
			// Tier two mirrors tier one with technique 18 and a cost of 600, applying 1.6, +12 and
			// 1.6 to the same three attributes instead of 1.4, +3 and 2.
			if (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerCurseTechnique == 18
					&& new Object() {
						public String getValue() {
							CompoundTag dataIndex = new CompoundTag();
							entity.m_20240_(dataIndex);
							return dataIndex.m_128469_("ForgeData").m_128461_("OWNER_UUID");
						}
					}.getValue().equals(sourceentity.m_20149_()))
					&& (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.PlayerCursePower >= 600)) && !(entity.getPersistentData().m_128471_("Improved"))) {
				entity.getPersistentData().m_128379_("Improved", (true));
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * 1.6);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 12);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() * 1.6);
				{
					final double _newval = ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 600);
					sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _newval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				ScaleTypes.BASE.getScaleData(entity)
						.setTargetScale((float) ScaleOperations.ADD.applyAsDouble(ScaleTypes.BASE.getScaleData(entity).getTargetScale(),
								ScaleTypes.BASE.getScaleData(entity).getTargetScale() * 1.2));
				{
					InfinityjujutsucraftMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21233_() : -1));
					});
				}
			}
		}
	}
}
