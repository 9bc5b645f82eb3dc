/*
 * Keeps a per-player record as a Forge capability: saved armor stacks, boolean flags, numeric
 * stats and text fields. PlayerVariablesProvider attaches one PlayerVariables to every Player,
 * saves it with the player through NBT and exposes it under PLAYER_VARIABLES_CAPABILITY. The
 * server pushes the whole record to its owning client on login and respawn via
 * PlayerVariablesSyncMessage, whose client handler overwrites the local copy field by field. A
 * Clone handler carries every field from the old player entity to the new one. Adding a field
 * means changing writeNBT, readNBT, clonePlayer and the sync handler together.
 */
package net.mcreator.infinityjujutsucraft.network;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfinityjujutsucraftModVariables {
	/**
	 * Registers the sync message with the mod's channel at common setup. This overload and the
	 * next share the name init and are told apart only by their event type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		InfinityjujutsucraftMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class is what lets the token behind PLAYER_VARIABLES_CAPABILITY resolve to a
	 * usable capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * This nested subscriber has no bus argument, so its handlers listen on the Forge game event
	 * bus, not the mod bus that the outer class uses.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync is skipped when the level's m_5776_ is true. If the capability is absent, a
			// fresh default record is sent instead, for example BlackFlashChance 998 and
			// PlayerClan None.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Uses the same server-only sync as login, so the client's copy matches the server's
			// after the player respawns.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Fires when the player entity is replaced. All 21 fields are copied unconditionally,
			// whatever the reason for the replacement. If either lookup falls back to orElse, the
			// copy reads defaults or writes into a detached object.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.ArmorBootsSave = original.ArmorBootsSave;
			clone.ArmorLegginsSave = original.ArmorLegginsSave;
			clone.ArmorChestSave = original.ArmorChestSave;
			clone.ArmorHelmetSave = original.ArmorHelmetSave;
			clone.AutoRct = original.AutoRct;
			clone.AutoSD = original.AutoSD;
			clone.Domain = original.Domain;
			clone.GojoAwakening = original.GojoAwakening;
			clone.StartAwakening = original.StartAwakening;
			clone.Barierlessdomain = original.Barierlessdomain;
			clone.BarrierMastery = original.BarrierMastery;
			clone.CopyPage = original.CopyPage;
			clone.FugaQuest = original.FugaQuest;
			clone.MaxCE = original.MaxCE;
			clone.RCTMastery = original.RCTMastery;
			clone.SimpleDomainMastery = original.SimpleDomainMastery;
			clone.BlackFlashChance = original.BlackFlashChance;
			clone.DomainType = original.DomainType;
			clone.PlayerBorn = original.PlayerBorn;
			clone.PlayerClan = original.PlayerClan;
			clone.PlayerTrait = original.PlayerTrait;
		}
	}

	/**
	 * The anonymous CapabilityToken subclass keeps the generic type PlayerVariables at runtime.
	 * The capability becomes usable after the RegisterCapabilitiesEvent handler above has run.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Capabilities are attached to players only, on both logical sides, under
			// infinityjujutsucraft:player_variables. That key also names the data when it is
			// saved.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("infinityjujutsucraft", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the same playerVariables object, so every lookup for this
		 * player reads and edits one shared record.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Queries for any other capability get an empty optional, which callers' orElse turns
			// into a default record.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			// Saving and loading the player go through writeNBT and readNBT, so the keys used
			// there are the persisted format.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Public mutable fields are read and written directly by other code. The initial values are
	 * what a new player starts with and what every orElse fallback contains.
	 */
	public static class PlayerVariables {
		public ItemStack ArmorBootsSave = ItemStack.f_41583_;
		public ItemStack ArmorLegginsSave = ItemStack.f_41583_;
		public ItemStack ArmorChestSave = ItemStack.f_41583_;
		public ItemStack ArmorHelmetSave = ItemStack.f_41583_;
		public boolean AutoRct = false;
		public boolean AutoSD = false;
		public boolean Domain = false;
		public boolean GojoAwakening = false;
		public boolean StartAwakening = false;
		public double Barierlessdomain = 0;
		public double BarrierMastery = 0;
		public double CopyPage = 0;
		public double FugaQuest = 0;
		public double MaxCE = 0;
		public double RCTMastery = 0;
		public double SimpleDomainMastery = 0;
		/**
		 * Unlike the other doubles, this one starts at 998 rather than 0.
		 */
		public double BlackFlashChance = 998;
		public String DomainType = "Standart";
		public String PlayerBorn = "None";
		public String PlayerClan = "None";
		public String PlayerTrait = "None";

		/**
		 * Sends a snapshot of this whole record to that one player only. For an entity that is not
		 * a ServerPlayer it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				InfinityjujutsucraftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under a key equal to its own name, and each ItemStack is written as
		 * a nested compound via m_41739_. Renaming a key here without the same change in readNBT
		 * would drop that value on the next load.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128365_("ArmorBootsSave", ArmorBootsSave.m_41739_(new CompoundTag()));
			nbt.m_128365_("ArmorLegginsSave", ArmorLegginsSave.m_41739_(new CompoundTag()));
			nbt.m_128365_("ArmorChestSave", ArmorChestSave.m_41739_(new CompoundTag()));
			nbt.m_128365_("ArmorHelmetSave", ArmorHelmetSave.m_41739_(new CompoundTag()));
			nbt.m_128379_("AutoRct", AutoRct);
			nbt.m_128379_("AutoSD", AutoSD);
			nbt.m_128379_("Domain", Domain);
			nbt.m_128379_("GojoAwakening", GojoAwakening);
			nbt.m_128379_("StartAwakening", StartAwakening);
			nbt.m_128347_("Barierlessdomain", Barierlessdomain);
			nbt.m_128347_("BarrierMastery", BarrierMastery);
			nbt.m_128347_("CopyPage", CopyPage);
			nbt.m_128347_("FugaQuest", FugaQuest);
			nbt.m_128347_("MaxCE", MaxCE);
			nbt.m_128347_("RCTMastery", RCTMastery);
			nbt.m_128347_("SimpleDomainMastery", SimpleDomainMastery);
			nbt.m_128347_("BlackFlashChance", BlackFlashChance);
			nbt.m_128359_("DomainType", DomainType);
			nbt.m_128359_("PlayerBorn", PlayerBorn);
			nbt.m_128359_("PlayerClan", PlayerClan);
			nbt.m_128359_("PlayerTrait", PlayerTrait);
			return nbt;
		}

		/**
		 * Values are read by key, so the order of these lines does not matter. Each ItemStack is
		 * rebuilt from its nested compound with ItemStack.m_41712_.
		 */
		public void readNBT(CompoundTag nbt) {
			ArmorBootsSave = ItemStack.m_41712_(nbt.m_128469_("ArmorBootsSave"));
			ArmorLegginsSave = ItemStack.m_41712_(nbt.m_128469_("ArmorLegginsSave"));
			ArmorChestSave = ItemStack.m_41712_(nbt.m_128469_("ArmorChestSave"));
			ArmorHelmetSave = ItemStack.m_41712_(nbt.m_128469_("ArmorHelmetSave"));
			AutoRct = nbt.m_128471_("AutoRct");
			AutoSD = nbt.m_128471_("AutoSD");
			Domain = nbt.m_128471_("Domain");
			GojoAwakening = nbt.m_128471_("GojoAwakening");
			StartAwakening = nbt.m_128471_("StartAwakening");
			Barierlessdomain = nbt.m_128459_("Barierlessdomain");
			BarrierMastery = nbt.m_128459_("BarrierMastery");
			CopyPage = nbt.m_128459_("CopyPage");
			FugaQuest = nbt.m_128459_("FugaQuest");
			MaxCE = nbt.m_128459_("MaxCE");
			RCTMastery = nbt.m_128459_("RCTMastery");
			SimpleDomainMastery = nbt.m_128459_("SimpleDomainMastery");
			BlackFlashChance = nbt.m_128459_("BlackFlashChance");
			DomainType = nbt.m_128461_("DomainType");
			PlayerBorn = nbt.m_128461_("PlayerBorn");
			PlayerClan = nbt.m_128461_("PlayerClan");
			PlayerTrait = nbt.m_128461_("PlayerTrait");
		}
	}

	/**
	 * Moves a full PlayerVariables from server to client as one NBT compound, not as separate
	 * values.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding creates a new detached record. Its values reach the player's capability only
		 * inside handler.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoding goes through writeNBT, so the network format matches the save format key for
		 * key.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only on the receiving client and only when a local player exists. A
				// packet that arrives before then is dropped and never retried.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91074_ != null) {
					// Fields are copied into the existing capability object instead of replacing
					// it, so other holders of that object see the new values. If the capability is
					// missing, the copies land in a throwaway default.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.ArmorBootsSave = message.data.ArmorBootsSave;
					variables.ArmorLegginsSave = message.data.ArmorLegginsSave;
					variables.ArmorChestSave = message.data.ArmorChestSave;
					variables.ArmorHelmetSave = message.data.ArmorHelmetSave;
					variables.AutoRct = message.data.AutoRct;
					variables.AutoSD = message.data.AutoSD;
					variables.Domain = message.data.Domain;
					variables.GojoAwakening = message.data.GojoAwakening;
					variables.StartAwakening = message.data.StartAwakening;
					variables.Barierlessdomain = message.data.Barierlessdomain;
					variables.BarrierMastery = message.data.BarrierMastery;
					variables.CopyPage = message.data.CopyPage;
					variables.FugaQuest = message.data.FugaQuest;
					variables.MaxCE = message.data.MaxCE;
					variables.RCTMastery = message.data.RCTMastery;
					variables.SimpleDomainMastery = message.data.SimpleDomainMastery;
					variables.BlackFlashChance = message.data.BlackFlashChance;
					variables.DomainType = message.data.DomainType;
					variables.PlayerBorn = message.data.PlayerBorn;
					variables.PlayerClan = message.data.PlayerClan;
					variables.PlayerTrait = message.data.PlayerTrait;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
