// Stand-in for Minecraft 1.20.1's net.minecraft.client.main.Main (the game is not on any registry): starts the host and reads console commands from stdin.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Main {
	private static final String[] CAPABILITIES = {"net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables", "net.mcreator.jujutsucraft.network.JujutsucraftModVariables"};
	private static boolean modsLoaded;
	private static MinecraftServer server;
	private static int chatSeen;

	public static void main(String[] args) throws IOException {
		startHost();
		printRegistries();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		boolean echo = System.console() == null;
		String line;
		while (true) {
			if (!echo)
				System.out.print("> ");
			System.out.flush();
			if ((line = in.readLine()) == null)
				break;
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			if (echo)
				System.out.println("> " + line);
			if (!runCommand(line))
				break;
		}
		System.out.flush();
	}

	public static synchronized MinecraftServer startHost() {
		if (!modsLoaded) {
			ModLoader.get().loadMods();
			modsLoaded = true;
		}
		server = new MinecraftServer();
		Minecraft.hostStart(server);
		chatSeen = 0;
		return server;
	}

	public static void tickHost() {
		server.hostTick();
		Minecraft.m_91087_().hostTick();
	}

	public static boolean runCommand(String line) {
		String[] a = line.split("\\s+");
		try {
			switch (a[0]) {
				case "quit":
				case "exit":
					return false;
				case "tick":
					int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
					for (int i = 0; i < n; i++)
						tickHost();
					System.out.println("ticked " + n + " (server tick " + server.hostTickCount() + ")");
					break;
				case "state":
					printState();
					break;
				case "entities":
					printEntities();
					break;
				case "var":
					setVar(a);
					break;
				default:
					server.m_129892_().m_230957_(consoleSource(), line);
			}
		} catch (RuntimeException | LinkageError e) {
			System.out.println("[error] " + e);
		}
		return true;
	}

	private static CommandSourceStack consoleSource() {
		ServerPlayer p = server.hostPlayer();
		Commands.Console console = new Commands.Console() {
			@Override
			public void m_213846_(Component message) {
				System.out.println(message.getString());
			}

			@Override
			public boolean m_6999_() {
				return true;
			}

			@Override
			public boolean m_7028_() {
				return true;
			}
		};
		return new CommandSourceStack(console, p.m_20182_(), p.m_20155_(), server.m_129783_(), 4, "Server", Component.m_237113_("Server"), server, null);
	}

	private static void printRegistries() {
		for (String line : ModLoader.get().report())
			System.out.println(line);
	}

	private static void printState() {
		ServerPlayer p = server.hostPlayer();
		System.out.println(String.format(Locale.ROOT, "position %.2f %.2f %.2f rotation %.1f %.1f", p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_()));
		System.out.println(String.format(Locale.ROOT, "health %.2f/%.2f", p.m_21223_(), p.m_21233_()));
		System.out.println("effects " + effects(p));
		Attribute[] attributes = {Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22284_, Attributes.f_22285_};
		String[] names = {"max_health", "movement_speed", "attack_damage", "armor", "armor_toughness"};
		StringBuilder sb = new StringBuilder("attributes");
		for (int i = 0; i < attributes.length; i++) {
			AttributeInstance inst = p.m_21051_(attributes[i]);
			sb.append(' ').append(names[i]).append('=').append(inst == null ? "none" : inst.m_22115_());
		}
		System.out.println(sb);
		for (String name : CAPABILITIES) {
			Object caps = capability(p, name);
			System.out.println("capability " + name.substring(name.lastIndexOf('.') + 1) + (caps == null ? " absent" : ""));
			if (caps != null)
				for (Field f : fields(caps))
					System.out.println("  " + f.getName() + " = " + value(read(f, caps)));
		}
		System.out.println("persistent " + p.getPersistentData());
		System.out.println("mainhand " + stack(p.m_21205_()) + " offhand " + stack(p.m_21206_()));
		List<String> armor = new ArrayList<>();
		for (ItemStack s : p.m_150109_().f_35975_)
			armor.add(stack(s));
		System.out.println("armor (feet..head) " + armor);
		List<String> chat = p.hostChat;
		for (int i = Math.min(chatSeen, chat.size()); i < chat.size(); i++)
			System.out.println("chat " + chat.get(i));
		chatSeen = chat.size();
	}

	private static void printEntities() {
		List<Entity> all = server.m_129783_().hostEntities();
		for (int i = 0; i < all.size(); i++) {
			Entity e = all.get(i);
			String line = String.format(Locale.ROOT, "%d %s %.2f %.2f %.2f", i, ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()), e.m_20185_(), e.m_20186_(), e.m_20189_());
			if (e instanceof LivingEntity l)
				line += String.format(Locale.ROOT, " health %.2f/%.2f effects %s", l.m_21223_(), l.m_21233_(), effects(l));
			System.out.println(line);
		}
	}

	private static String effects(LivingEntity entity) {
		List<String> list = new ArrayList<>();
		for (MobEffectInstance i : entity.m_21220_())
			list.add(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()) + " " + (i.m_19557_() == -1 ? "infinite" : i.m_19557_()) + " amp " + i.m_19564_());
		return list.toString();
	}

	private static String stack(ItemStack s) {
		return s.m_41619_() ? "empty" : s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_());
	}

	private static String value(Object v) {
		return v instanceof ItemStack s ? stack(s) : String.valueOf(v);
	}

	private static void setVar(String[] a) {
		if (a.length < 3)
			throw new IllegalArgumentException("usage: var <field> <value>");
		String text = a.length == 3 ? a[2] : String.join(" ", List.of(a).subList(2, a.length));
		ServerPlayer p = server.hostPlayer();
		for (String name : CAPABILITIES) {
			Object caps = capability(p, name);
			if (caps == null)
				continue;
			for (Field f : fields(caps)) {
				if (!f.getName().equals(a[1]))
					continue;
				Class<?> t = f.getType();
				Object v = t == double.class ? Double.parseDouble(text) : t == boolean.class ? Boolean.parseBoolean(text) : t == int.class ? Integer.parseInt(text) : t == String.class ? text : null;
				if (v == null)
					throw new IllegalArgumentException("cannot set a field of type " + t.getSimpleName());
				try {
					f.set(caps, v);
					caps.getClass().getMethod("syncPlayerVariables", Entity.class).invoke(caps, p);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				System.out.println(a[1] + " = " + v);
				return;
			}
		}
		throw new IllegalArgumentException("no capability field " + a[1]);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object capability(Entity entity, String className) {
		try {
			Capability cap = (Capability) Class.forName(className).getField("PLAYER_VARIABLES_CAPABILITY").get(null);
			return cap == null ? null : entity.getCapability(cap, null).orElse(null);
		} catch (ClassNotFoundException e) {
			return null;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<Field> fields(Object o) {
		List<Field> list = new ArrayList<>();
		for (Field f : o.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				list.add(f);
		return list;
	}

	private static Object read(Field f, Object o) {
		try {
			return f.get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
