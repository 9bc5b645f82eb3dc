// Stand-in for the base mod jujutsucraft's JujutsucraftModVariables (the mod is not on any registry): player capability and world data.
package net.mcreator.jujutsucraft.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class JujutsucraftModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.syncPlayerVariables(event.getEntity()));
		}
	}

	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double PlayerCursePower = 0;
		public double PlayerCursePowerMAX = 0;
		public double PlayerCurseTechnique = 0;
		public double PlayerCurseTechnique2 = 0;
		public double PlayerSelectCurseTechnique = 0;
		public double PlayerFame = 0;
		public double PlayerLevel = 0;
		public double PlayerTechniqueUsedNumber = 0;
		public String PlayerSelectCurseTechniqueName = "";
		public boolean PhysicalAttack = true;

		public void syncPlayerVariables(Entity entity) {
			// Copies the values straight into the host mirror entity when one is set, unlike the
			// base mod, which sends a sync packet to the client.
			if (entity.hostMirror != null)
				entity.hostMirror.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(client -> client.readNBT(this.writeNBT()));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("PlayerCursePower", PlayerCursePower);
			nbt.m_128347_("PlayerCursePowerMAX", PlayerCursePowerMAX);
			nbt.m_128347_("PlayerCurseTechnique", PlayerCurseTechnique);
			nbt.m_128347_("PlayerCurseTechnique2", PlayerCurseTechnique2);
			nbt.m_128347_("PlayerSelectCurseTechnique", PlayerSelectCurseTechnique);
			nbt.m_128347_("PlayerFame", PlayerFame);
			nbt.m_128347_("PlayerLevel", PlayerLevel);
			nbt.m_128347_("PlayerTechniqueUsedNumber", PlayerTechniqueUsedNumber);
			nbt.m_128359_("PlayerSelectCurseTechniqueName", PlayerSelectCurseTechniqueName);
			nbt.m_128379_("PhysicalAttack", PhysicalAttack);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			PlayerCursePower = nbt.m_128459_("PlayerCursePower");
			PlayerCursePowerMAX = nbt.m_128459_("PlayerCursePowerMAX");
			PlayerCurseTechnique = nbt.m_128459_("PlayerCurseTechnique");
			PlayerCurseTechnique2 = nbt.m_128459_("PlayerCurseTechnique2");
			PlayerSelectCurseTechnique = nbt.m_128459_("PlayerSelectCurseTechnique");
			PlayerFame = nbt.m_128459_("PlayerFame");
			PlayerLevel = nbt.m_128459_("PlayerLevel");
			PlayerTechniqueUsedNumber = nbt.m_128459_("PlayerTechniqueUsedNumber");
			PlayerSelectCurseTechniqueName = nbt.m_128461_("PlayerSelectCurseTechniqueName");
			PhysicalAttack = nbt.m_128471_("PhysicalAttack");
		}
	}

	public static class MapVariables {
		/**
		 * Map variables live only in memory per server here, unlike the base mod, which saves them
		 * as world data.
		 */
		private static final Map<MinecraftServer, MapVariables> SERVER_DATA = new WeakHashMap<>();
		private static MapVariables clientSide = new MapVariables();
		public double DomainExpansionRadius = 22;

		public static MapVariables get(LevelAccessor world) {
			MinecraftServer server = world.m_7654_();
			if (server == null || world.m_5776_())
				return clientSide;
			return SERVER_DATA.computeIfAbsent(server, s -> {
				clientSide = new MapVariables();
				return new MapVariables();
			});
		}

		public void syncData(LevelAccessor world) {
			// Copies the radius to the client copy directly, where the base mod marks its data
			// dirty and sends a packet.
			if (!world.m_5776_() && this != clientSide)
				clientSide.DomainExpansionRadius = DomainExpansionRadius;
		}
	}
}
