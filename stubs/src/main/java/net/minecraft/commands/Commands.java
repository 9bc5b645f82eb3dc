// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands (the game is not on any registry): the vanilla commands the console offers.
package net.minecraft.commands;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a command line on whitespace and dispatches on its first word to hand-written handlers,
 * where Minecraft parses a full command grammar; quoted arguments are not supported. A Failure
 * becomes a message to the source and a result of 0.
 */
public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		String text = (command.startsWith("/") ? command.substring(1) : command).trim();
		boolean console = source.hostSource() instanceof Console;
		if (!console)
			System.out.println("[command] /" + text);
		try {
			return execute(source, text.split("\\s+"));
		} catch (Failure f) {
			if (!console)
				System.out.println("[command] " + f.getMessage());
			source.m_81352_(Component.m_237113_(f.getMessage()));
			return 0;
		}
	}

	public interface Console extends CommandSource {
	}

	private int execute(CommandSourceStack source, String[] args) {
		switch (args[0]) {
			case "effect":
				return effect(source, args);
			case "gamerule":
				return gamerule(source, args);
			case "advancement":
				return advancement(source, args);
			case "kill":
				return kill(source, args);
			case "tp":
			case "teleport":
				return tp(source, args);
			case "give":
				return give(source, args);
			case "summon":
				return summon(source, args);
			default:
				throw new Failure("Unknown command: " + args[0]);
		}
	}

	private int effect(CommandSourceStack source, String[] args) {
		if (args.length >= 3 && args[1].equals("clear")) {
			MobEffect only = args.length >= 4 ? effectById(args[3]) : null;
			int n = 0;
			for (LivingEntity e : living(source, args[2])) {
				if (only == null ? e.m_21219_() : e.m_21195_(only))
					n++;
			}
			if (n == 0)
				throw new Failure("No effect was removed");
			source.m_288197_(() -> Component.m_237113_("Removed " + (only == null ? "every effect" : "effect " + name(only)) + " from " + args[2]), true);
			return n;
		}
		if (args.length < 4 || !args[1].equals("give"))
			throw new Failure("Usage: effect give <target> <effect> [seconds|infinite] [amplifier] | effect clear <target> [effect]");
		MobEffect effect = effectById(args[3]);
		// Without a duration every effect lasts 600 ticks and seconds are always multiplied by 20;
		// Minecraft gives instant effects 1 tick by default and does not scale their seconds.
		int ticks = args.length >= 5 ? (args[4].equals("infinite") ? -1 : number(args[4], 1, 1000000) * 20) : 600;
		int amplifier = args.length >= 6 ? number(args[5], 0, 255) : 0;
		boolean hide = args.length >= 7 && Boolean.parseBoolean(args[6]);
		int n = 0;
		for (LivingEntity e : living(source, args[2])) {
			if (e.m_7292_(new MobEffectInstance(effect, ticks, amplifier, false, !hide)))
				n++;
		}
		if (n == 0)
			throw new Failure("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		source.m_288197_(() -> Component.m_237113_("Applied effect " + name(effect) + " to " + args[2]), true);
		return n;
	}

	private int gamerule(CommandSourceStack source, String[] args) {
		GameRules.Key<?> key = args.length >= 2 ? GameRules.hostKeys().get(args[1]) : null;
		if (key == null)
			throw new Failure("Unknown game rule: " + (args.length >= 2 ? args[1] : ""));
		GameRules.Value<?> value = source.m_81377_().m_129900_().hostRule(key);
		if (args.length >= 3) {
			try {
				value.hostParse(args[2]);
			} catch (IllegalArgumentException e) {
				throw new Failure(e.getMessage());
			}
			source.m_288197_(() -> Component.m_237113_("Gamerule " + key + " is now set to: " + value), true);
		} else {
			source.m_288197_(() -> Component.m_237113_("Gamerule " + key + " is currently set to: " + value), false);
		}
		return 1;
	}

	private int advancement(CommandSourceStack source, String[] args) {
		if (args.length < 3 || !args[1].equals("grant"))
			throw new Failure("Usage: advancement grant [target] (only <id>|everything)");
		// The target is optional and defaults to the host player, and only the only and everything
		// modes exist; Minecraft requires a target and also offers from, through and until.
		String target = args.length >= 4 ? args[2] : "player";
		String mode = args.length >= 4 ? args[3] : "only";
		List<Advancement> chosen = new ArrayList<>();
		if (mode.equals("everything")) {
			chosen.addAll(source.m_81377_().m_129889_().hostAdvancements());
		} else {
			String id = args.length >= 5 ? args[4] : args[2];
			Advancement adv = source.m_81377_().m_129889_().m_136041_(location(id));
			if (adv == null)
				throw new Failure("Unknown advancement: " + id);
			chosen.add(adv);
		}
		int n = 0;
		for (Entity e : targets(source, target)) {
			if (!(e instanceof ServerPlayer player))
				throw new Failure("Only players may be affected by this command");
			for (Advancement adv : chosen) {
				AdvancementProgress progress = player.m_8960_().m_135996_(adv);
				for (String criterion : progress.m_8219_())
					if (player.m_8960_().m_135988_(adv, criterion))
						n++;
			}
		}
		if (n == 0)
			throw new Failure("Couldn't grant advancement: already done");
		int granted = n;
		source.m_288197_(() -> Component.m_237113_("Granted " + granted + " criteria to " + target), true);
		return n;
	}

	private int kill(CommandSourceStack source, String[] args) {
		List<Entity> list = targets(source, args.length >= 2 ? args[1] : "@s");
		for (Entity e : list)
			e.m_6074_();
		source.m_288197_(() -> Component.m_237113_("Killed " + list.size() + " entities"), true);
		return list.size();
	}

	private int tp(CommandSourceStack source, String[] args) {
		if (args.length != 4 && args.length != 5)
			throw new Failure("Usage: tp [target] <x> <y> <z>");
		List<Entity> list = targets(source, args.length == 5 ? args[1] : "@s");
		int xIndex = args.length - 3;
		for (Entity e : list) {
			// Relative coordinates count from each target's own position, so ~0 ~1 ~0 lifts every
			// target by one block; Minecraft resolves ~ against the command source's position.
			double x = coord(args[xIndex], e.m_20185_()), y = coord(args[xIndex + 1], e.m_20186_()), z = coord(args[xIndex + 2], e.m_20189_());
			e.m_6021_(x, y, z);
		}
		source.m_288197_(() -> Component.m_237113_("Teleported " + list.size() + " entities"), true);
		return list.size();
	}

	private int give(CommandSourceStack source, String[] args) {
		// The target word is optional here, while Minecraft's give requires one and has no slot
		// argument.
		int itemIndex = args.length >= 3 && isTarget(args[1]) ? 2 : 1;
		if (args.length <= itemIndex)
			throw new Failure("Usage: give [target] <item> [count] [mainhand|offhand|inventory]");
		ResourceLocation id = location(args[itemIndex]);
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null || item == Items.f_41852_ && !id.equals(new ResourceLocation("air")))
			throw new Failure("Unknown item: " + args[itemIndex]);
		int count = args.length > itemIndex + 1 ? number(args[itemIndex + 1], 1, 6400) : 1;
		String slot = args.length > itemIndex + 2 ? args[itemIndex + 2] : "inventory";
		List<Entity> list = targets(source, itemIndex == 2 ? args[1] : "player");
		for (Entity e : list) {
			if (!(e instanceof Player player))
				throw new Failure("Only players may be affected by this command");
			ItemStack stack = new ItemStack(item, count);
			switch (slot) {
				case "mainhand" -> player.m_21008_(InteractionHand.MAIN_HAND, stack);
				case "offhand" -> player.m_21008_(InteractionHand.OFF_HAND, stack);
				case "inventory" -> player.m_150109_().m_36054_(stack);
				default -> throw new Failure("Unknown slot: " + slot);
			}
		}
		source.m_288197_(() -> Component.m_237113_("Gave " + count + " [" + id + "] to " + list.size() + " players"), true);
		return list.size();
	}

	private int summon(CommandSourceStack source, String[] args) {
		if (args.length != 2 && args.length != 5)
			throw new Failure("Usage: summon <entity> [x y z]");
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(location(args[1]));
		if (type == null)
			throw new Failure("Unknown entity: " + args[1]);
		ServerLevel level = source.m_81372_() != null ? source.m_81372_() : source.m_81377_().m_129783_();
		Entity origin = source.m_81373_() != null ? source.m_81373_() : source.m_81377_().hostPlayer();
		Entity e = type.m_20615_(level);
		if (e == null)
			throw new Failure("Unable to summon entity");
		if (args.length == 5)
			e.m_6034_(coord(args[2], origin.m_20185_()), coord(args[3], origin.m_20186_()), coord(args[4], origin.m_20189_()));
		else
			e.m_6034_(origin.m_20185_(), origin.m_20186_(), origin.m_20189_());
		if (!level.m_7967_(e))
			throw new Failure("Unable to summon entity");
		source.m_288197_(() -> Component.m_237113_("Summoned new " + args[1] + " as entity " + level.hostEntities().indexOf(e)), true);
		return 1;
	}

	private static boolean isTarget(String s) {
		return s.startsWith("@") || s.equals("player") || s.matches("\\d+");
	}

	/**
	 * Every player selector maps to the single host player, and a bare number picks that index in
	 * the level's entity list, so 0 gives the first entity; Minecraft resolves names, UUIDs and
	 * selector arguments.
	 */
	public static List<Entity> targets(CommandSourceStack source, String target) {
		MinecraftServer server = source.m_81377_();
		List<Entity> all = source.m_81372_() != null ? source.m_81372_().hostEntities() : server.m_129783_().hostEntities();
		switch (target) {
			case "@s":
				if (source.m_81373_() != null)
					return List.of(source.m_81373_());
				if (source.hostSource() instanceof Console)
					return List.of(server.hostPlayer());
				throw new Failure("No entity was found");
			case "player":
			case "@p":
			case "@a":
				return List.of(server.hostPlayer());
			case "@e":
				return new ArrayList<>(all);
			default:
				try {
					int i = Integer.parseInt(target);
					if (i >= 0 && i < all.size())
						return List.of(all.get(i));
				} catch (NumberFormatException e) {
				}
				throw new Failure("No entity was found: " + target);
		}
	}

	private static List<LivingEntity> living(CommandSourceStack source, String target) {
		List<LivingEntity> list = new ArrayList<>();
		for (Entity e : targets(source, target))
			if (e instanceof LivingEntity l)
				list.add(l);
		if (list.isEmpty())
			throw new Failure("No entity was found");
		return list;
	}

	private static MobEffect effectById(String id) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(location(id));
		if (effect == null)
			throw new Failure("Unknown effect: " + id);
		return effect;
	}

	private static String name(MobEffect effect) {
		return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(effect));
	}

	private static ResourceLocation location(String id) {
		ResourceLocation rl = ResourceLocation.m_135820_(id);
		if (rl == null)
			throw new Failure("Invalid id: " + id);
		return rl;
	}

	private static int number(String s, int min, int max) {
		try {
			int v = Integer.parseInt(s);
			if (v < min || v > max)
				throw new Failure("Integer must be between " + min + " and " + max + ", found " + v);
			return v;
		} catch (NumberFormatException e) {
			throw new Failure("Expected integer: " + s);
		}
	}

	private static double coord(String s, double current) {
		try {
			if (s.startsWith("~"))
				return current + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0);
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw new Failure("Expected double: " + s);
		}
	}

	public static class Failure extends RuntimeException {
		public Failure(String message) {
			super(message, null, false, false);
		}
	}
}
