/*
 * Declares thirteen client key bindings, registers them during RegisterKeyMappingsEvent on the mod
 * bus, and on each client tick turns their presses into network messages. The static KeyMapping
 * fields are shared by both steps: registerKeyMappings hands each one to the event, and
 * KeyEventListener polls the same objects. Every press becomes a message built with the argument 0
 * and sent through InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer, so what a key does is
 * decided by the message's handling, not here.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.network.ExtensionTechniqueMessage;
import net.mcreator.infinityjujutsucraft.network.CurseEnergyOrbKeyMessage;
import net.mcreator.infinityjujutsucraft.network.ChargeCurseEnergyMessage;
import net.mcreator.infinityjujutsucraft.network.BindingVowKeyMessage;
import net.mcreator.infinityjujutsucraft.network.HollowWickerBasketKeyMessage;
import net.mcreator.infinityjujutsucraft.network.OkkotsuCopyPageMessage;
import net.mcreator.infinityjujutsucraft.network.AutoRctMessage;
import net.mcreator.infinityjujutsucraft.network.ReverseCursedTechniqueOutputMessage;
import net.mcreator.infinityjujutsucraft.network.ChangeDomainExpansionTypeMessage;
import net.mcreator.infinityjujutsucraft.network.AutoSDMessage;
import net.mcreator.infinityjujutsucraft.network.CheckStatsMessage;
import net.mcreator.infinityjujutsucraft.network.ExtensionGojoBlueMessage;
import net.mcreator.infinityjujutsucraft.network.InvertedSpearOfHeavenMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Loaded only on the client (Dist.CLIENT), since KeyMapping and Minecraft are client classes; the
 * mod bus is where the registration event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class InfinityjujutsucraftModKeyMappings {
	// Each KeyMapping takes a translation key, a default key code and a category translation key;
	// the integer is only the starting binding, and all thirteen share the category
	// "key.categories.infinityjujutsucraft".
	public static final KeyMapping EXTENSION_TECHNIQUE = new KeyMapping("key.infinityjujutsucraft.extension_technique", 88, "key.categories.infinityjujutsucraft");
	public static final KeyMapping CURSE_ENERGY_ORB_KEY = new KeyMapping("key.infinityjujutsucraft.curse_energy_orb_key", 67, "key.categories.infinityjujutsucraft");
	public static final KeyMapping CHARGE_CURSE_ENERGY = new KeyMapping("key.infinityjujutsucraft.charge_curse_energy", 86, "key.categories.infinityjujutsucraft");
	public static final KeyMapping BINDING_VOW_KEY = new KeyMapping("key.infinityjujutsucraft.binding_vow_key", 66, "key.categories.infinityjujutsucraft");
	public static final KeyMapping HOLLOW_WICKER_BASKET_KEY = new KeyMapping("key.infinityjujutsucraft.hollow_wicker_basket_key", 72, "key.categories.infinityjujutsucraft");
	public static final KeyMapping OKKOTSU_COPY_PAGE = new KeyMapping("key.infinityjujutsucraft.okkotsu_copy_page", 79, "key.categories.infinityjujutsucraft");
	public static final KeyMapping AUTO_RCT = new KeyMapping("key.infinityjujutsucraft.auto_rct", 82, "key.categories.infinityjujutsucraft");
	public static final KeyMapping REVERSE_CURSED_TECHNIQUE_OUTPUT = new KeyMapping("key.infinityjujutsucraft.reverse_cursed_technique_output", 84, "key.categories.infinityjujutsucraft");
	public static final KeyMapping CHANGE_DOMAIN_EXPANSION_TYPE = new KeyMapping("key.infinityjujutsucraft.change_domain_expansion_type", 77, "key.categories.infinityjujutsucraft");
	public static final KeyMapping AUTO_SD = new KeyMapping("key.infinityjujutsucraft.auto_sd", 78, "key.categories.infinityjujutsucraft");
	public static final KeyMapping CHECK_STATS = new KeyMapping("key.infinityjujutsucraft.check_stats", 75, "key.categories.infinityjujutsucraft");
	public static final KeyMapping EXTENSION_GOJO_BLUE = new KeyMapping("key.infinityjujutsucraft.extension_gojo_blue", 71, "key.categories.infinityjujutsucraft");
	public static final KeyMapping INVERTED_SPEAR_OF_HEAVEN = new KeyMapping("key.infinityjujutsucraft.inverted_spear_of_heaven", 73, "key.categories.infinityjujutsucraft");

	// Hands each field to the event so it joins the game's key bindings; the thirteen calls match
	// the thirteen fields one for one.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(EXTENSION_TECHNIQUE);
		event.register(CURSE_ENERGY_ORB_KEY);
		event.register(CHARGE_CURSE_ENERGY);
		event.register(BINDING_VOW_KEY);
		event.register(HOLLOW_WICKER_BASKET_KEY);
		event.register(OKKOTSU_COPY_PAGE);
		event.register(AUTO_RCT);
		event.register(REVERSE_CURSED_TECHNIQUE_OUTPUT);
		event.register(CHANGE_DOMAIN_EXPANSION_TYPE);
		event.register(AUTO_SD);
		event.register(CHECK_STATS);
		event.register(EXTENSION_GOJO_BLUE);
		event.register(INVERTED_SPEAR_OF_HEAVEN);
	}

	// Has no bus argument, so it listens on the Forge event bus, where TickEvent.ClientTickEvent
	// is posted; like the outer class, it is client-only.
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		// ClientTickEvent is posted once per phase each tick. The guard keeps only the END phase
		// and also skips the tick whenever f_91080_ of m_91087_() is not null, so nothing is sent
		// in that state.
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().f_91080_ != null)
				return;
			// Each while loop keeps calling m_90859_ and sends one message per true result. For
			// example, if it returns true twice in one tick, two ExtensionTechniqueMessage packets
			// go out. The loops run in the order listed, so within a tick the earlier keys'
			// messages are sent first.
			while (EXTENSION_TECHNIQUE.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new ExtensionTechniqueMessage(0));
			while (CURSE_ENERGY_ORB_KEY.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new CurseEnergyOrbKeyMessage(0));
			while (CHARGE_CURSE_ENERGY.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new ChargeCurseEnergyMessage(0));
			while (BINDING_VOW_KEY.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new BindingVowKeyMessage(0));
			while (HOLLOW_WICKER_BASKET_KEY.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new HollowWickerBasketKeyMessage(0));
			while (OKKOTSU_COPY_PAGE.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new OkkotsuCopyPageMessage(0));
			while (AUTO_RCT.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new AutoRctMessage(0));
			while (REVERSE_CURSED_TECHNIQUE_OUTPUT.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new ReverseCursedTechniqueOutputMessage(0));
			// Like every other loop, this one sends a new message with 0 each time; the key's
			// identity lies only in the message class chosen.
			while (CHANGE_DOMAIN_EXPANSION_TYPE.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new ChangeDomainExpansionTypeMessage(0));
			while (AUTO_SD.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new AutoSDMessage(0));
			while (CHECK_STATS.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new CheckStatsMessage(0));
			while (EXTENSION_GOJO_BLUE.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new ExtensionGojoBlueMessage(0));
			// This is the last loop, so INVERTED_SPEAR_OF_HEAVEN messages are sent after any
			// others from the same tick.
			while (INVERTED_SPEAR_OF_HEAVEN.m_90859_())
				InfinityjujutsucraftMod.PACKET_HANDLER.sendToServer(new InvertedSpearOfHeavenMessage(0));
		}
	}
}
