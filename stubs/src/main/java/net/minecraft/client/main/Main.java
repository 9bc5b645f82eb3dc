// Stand-in for Minecraft 1.20.1's net.minecraft.client.main.Main (the game is not on any registry): starts the host and reads console commands from stdin.
package net.minecraft.client.main;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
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

	/**
	 * Unlike the game's launcher entry point, which parses launch options and starts the client,
	 * this starts the host and runs console commands read from stdin until end of input or quit.
	 */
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
			for (Class<?> c : new Class<?>[]{MobEffects.class, Attributes.class, Items.class, Blocks.class, EntityType.class}) {
				try {
					MethodHandles.lookup().ensureInitialized(c);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
			ModLoader.get().loadMods();
			modsLoaded = true;
		}
		server = new MinecraftServer();
		Minecraft.hostStart(server);
		chatSeen = 0;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.hostPlayer()));
		return server;
	}

	public static void tickHost() {
		server.hostTick();
		Minecraft.m_91087_().hostTick();
	}

	public static boolean runCommand(String line) {
		String[] words = line.split("\\s+");
		try {
			switch (words[0]) {
				case "quit":
				case "exit":
					return false;
				case "tick":
					int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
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
					setVar(words);
					break;
				case "use":
					use();
					break;
				case "attack":
					Entity victim = target(words, 1);
					server.hostPlayer().m_5706_(victim);
					System.out.println("attacked " + victim + (victim instanceof LivingEntity l ? String.format(Locale.ROOT, ", health %.2f/%.2f", l.m_21223_(), l.m_21233_()) : ""));
					break;
				case "sneak":
					for (Player p : players())
						p.m_20260_(on(words));
					System.out.println("sneaking " + server.hostPlayer().m_6144_());
					break;
				case "sprint":
					for (Player p : players())
						p.m_6858_(on(words));
					System.out.println("sprinting " + server.hostPlayer().m_20142_());
					break;
				case "look":
					for (Player p : players()) {
						p.m_146922_(Float.parseFloat(words[1]));
						p.m_146926_(Float.parseFloat(words[2]));
						p.m_5616_(p.m_146908_());
					}
					System.out.println("looking " + server.hostPlayer().m_146908_() + " " + server.hostPlayer().m_146909_());
					break;
				case "key":
					KeyMapping key = KeyMapping.hostFind(words[1]);
					if (key == null)
						throw new IllegalArgumentException("no key mapping " + words[1] + "; known: " + KeyMapping.hostRegistered().stream().map(KeyMapping::hostName).toList());
					key.hostPress();
					System.out.println("pressed " + key.hostName() + " (seen on the next client tick)");
					break;
				case "screen":
					printScreen();
					break;
				case "click":
					screen().hostClick(Integer.parseInt(words[1]));
					printScreen();
					break;
				case "escape":
					screen().m_7933_(256, 0, 0);
					printScreen();
					break;
				case "curio":
					System.out.println(CuriosApi.hostEquip(server.hostPlayer(), new ItemStack(item(words[1]))) ? "curios " + curios(server.hostPlayer()) : words[1] + " fits no curio slot");
					break;
				case "uncurio":
					System.out.println(CuriosApi.hostUnequip(server.hostPlayer(), item(words[1])) ? "curios " + curios(server.hostPlayer()) : "not equipped: " + words[1]);
					break;
				case "tooltip":
					syncClientInventory();
					LocalPlayer local = Minecraft.m_91087_().f_91074_;
					for (Component c : local.m_21205_().m_41651_(local, TooltipFlag.f_256752_))
						System.out.println("tooltip " + c.getString());
					break;
				case "render":
					List<String> drawn = CuriosRendererRegistry.hostRender(Minecraft.m_91087_().f_91074_);
					System.out.println(drawn.isEmpty() ? "no curios to render" : String.join("\n", drawn));
					break;
				case "respawn":
					respawn();
					break;
				case "hurt":
					hurt(words);
					break;
				case "target":
					if (!(target(words, 1) instanceof Mob mob))
						throw new IllegalArgumentException("not a mob: " + words[1]);
					LivingEntity aim = words[2].equals("none") ? null : living(target(words, 2));
					mob.m_6710_(aim);
					System.out.println(mob + " targets " + aim);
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

	private static Entity target(String[] words, int i) {
		if (words.length <= i)
			throw new IllegalArgumentException("missing target (player or an index from entities)");
		return Commands.targets(consoleSource(), words[i]).get(0);
	}

	private static LivingEntity living(Entity e) {
		if (e instanceof LivingEntity l)
			return l;
		throw new IllegalArgumentException("not a living entity: " + e);
	}

	private static boolean on(String[] words) {
		if (words.length < 2 || !words[1].equals("on") && !words[1].equals("off"))
			throw new IllegalArgumentException("usage: " + words[0] + " on|off");
		return words[1].equals("on");
	}

	private static List<Player> players() {
		List<Player> list = new ArrayList<>(List.of(server.hostPlayer()));
		if (server.hostPlayer().hostMirror instanceof Player mirror)
			list.add(mirror);
		return list;
	}

	private static Item item(String id) {
		ResourceLocation rl = ResourceLocation.m_135820_(id);
		if (rl == null || !ForgeRegistries.ITEMS.containsKey(rl))
			throw new IllegalArgumentException("unknown item " + id);
		return ForgeRegistries.ITEMS.getValue(rl);
	}

	private static Screen screen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null)
			throw new IllegalStateException("no screen is open");
		return screen;
	}

	// The client's copy of the inventory, as the game's slot updates keep it.
	private static void syncClientInventory() {
		Inventory from = server.hostPlayer().m_150109_(), to = Minecraft.m_91087_().f_91074_.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
	}

	// As the game: the client uses the item first, then the server handles the use packet.
	private static void use() {
		syncClientInventory();
		useItem(Minecraft.m_91087_().f_91074_);
		ServerPlayer p = server.hostPlayer();
		System.out.println("use: " + useItem(p) + ", mainhand now " + stack(p.m_21205_()));
	}

	// As the game: each hand in turn, empty hands skipped, until a use does more than pass.
	private static Object useItem(Player player) {
		Object result = "nothing in either hand";
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			if (stack.m_41619_())
				continue;
			int count = stack.m_41613_();
			InteractionResultHolder<ItemStack> holder = stack.m_41682_(player.m_9236_(), player, hand);
			ItemStack after = holder.m_19095_();
			if (after != stack || after.m_41613_() != count)
				player.m_21008_(hand, after.m_41619_() ? ItemStack.f_41583_ : after);
			result = hand + " " + holder.m_19089_();
			if (holder.m_19089_() != InteractionResult.PASS)
				break;
		}
		return result;
	}

	private static void hurt(String[] words) {
		LivingEntity victim = living(target(words, 1));
		float amount = Float.parseFloat(words[2]);
		DamageSource source = victim.m_269291_().m_269264_();
		if (words.length >= 5 && words[3].equals("by"))
			source = target(words, 4) instanceof Player p ? victim.m_269291_().m_269075_(p) : victim.m_269291_().m_269333_(living(target(words, 4)));
		boolean hurt = victim.m_6469_(source, amount);
		System.out.println(String.format(Locale.ROOT, "hurt %s: %s, health %.2f/%.2f%s", victim, hurt, victim.m_21223_(), victim.m_21233_(), victim.m_21224_() ? " (dead)" : ""));
	}

	// As the game's respawn: a new server player takes the old one's place (Clone, then PlayerRespawnEvent); the client player is renewed.
	private static void respawn() {
		ServerPlayer old = server.hostPlayer();
		boolean wasDeath = old.m_21224_();
		ServerLevel level = server.m_129783_();
		level.hostEntities().remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		ServerPlayer player = new ServerPlayer(server, level);
		player.m_20084_(old.m_20148_());
		if (!wasDeath) {
			for (int i = 0; i < old.m_150109_().m_6643_(); i++)
				player.m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
		}
		CompoundTag persisted = old.getPersistentData();
		if (persisted.m_128441_("PlayerPersisted"))
			player.getPersistentData().m_128365_("PlayerPersisted", persisted.m_128423_("PlayerPersisted").m_6426_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
		server.hostSetPlayer(player);
		level.m_7967_(player);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.m_91152_(null);
		minecraft.f_91073_.hostEntities().remove(minecraft.f_91074_);
		minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.f_91073_);
		minecraft.f_91073_.hostEntities().add(minecraft.f_91074_);
		player.hostMirror = minecraft.f_91074_;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		System.out.println("respawned" + (wasDeath ? " after death" : ""));
	}

	private static void printScreen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null) {
			System.out.println("screen none");
			return;
		}
		System.out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.hostTitle().getString() + "\"");
		for (String line : screen.hostRender())
			System.out.println("  " + line);
		List<Button> buttons = screen.hostButtons();
		for (int i = 0; i < buttons.size(); i++)
			System.out.println("  [" + i + "] " + buttons.get(i).m_6035_().getString());
	}

	private static String curios(LivingEntity entity) {
		List<String> list = new ArrayList<>();
		for (ItemStack s : CuriosApi.hostEquipped(entity))
			list.add(stack(s));
		return list.toString();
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
		System.out.println("curios " + curios(p));
		Screen screen = Minecraft.m_91087_().f_91080_;
		System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName() + " \"" + screen.hostTitle().getString() + "\""));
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
		for (MobEffectInstance effect : entity.m_21220_())
			list.add(ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + (effect.m_19557_() == -1 ? "infinite" : effect.m_19557_()) + " amp " + effect.m_19564_());
		return list.toString();
	}

	private static String stack(ItemStack s) {
		return s.m_41619_() ? "empty" : s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_());
	}

	private static String value(Object v) {
		return v instanceof ItemStack s ? stack(s) : String.valueOf(v);
	}

	private static void setVar(String[] words) {
		if (words.length < 3)
			throw new IllegalArgumentException("usage: var <field> <value>");
		String text = words.length == 3 ? words[2] : String.join(" ", List.of(words).subList(2, words.length));
		ServerPlayer p = server.hostPlayer();
		for (String name : CAPABILITIES) {
			Object caps = capability(p, name);
			if (caps == null)
				continue;
			for (Field f : fields(caps)) {
				if (!f.getName().equals(words[1]))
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
				System.out.println(words[1] + " = " + v);
				return;
			}
		}
		throw new IllegalArgumentException("no capability field " + words[1]);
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
