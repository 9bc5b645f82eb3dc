/*
 * Tests the mod's screens by opening them as a player would, reading back what they draw and
 * clicking their buttons. start launches a host and keeps both the current server's player and the
 * client. drawn rejects untranslated gui keys and checks the single blitted texture against its
 * image on the classpath. The other helpers press the binding vow key, use an item from the main
 * hand and read a player's clan. After a screen closes, tests compare the server side with the
 * client side, such as the open menu and the clan.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import net.mcreator.infinityjujutsucraft.client.gui.BindingVowScreen;
import net.mcreator.infinityjujutsucraft.client.gui.ClanGuiScreen;
import net.mcreator.infinityjujutsucraft.client.gui.KenjakuTechniqueGuiScreen;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModKeyMappings;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.infinityjujutsucraft.world.inventory.BindingVowMenu;
import net.mcreator.infinityjujutsucraft.world.inventory.KenjakuTechniqueGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ScreensTest {
	/**
	 * For "blit a:b.png at 1,2 texture 176x166 ", the groups are a, b.png, 176 and 166; the lazy
	 * first group stops at the first colon.
	 */
	private static final Pattern BLIT = Pattern.compile("blit (\\S+?):(\\S+) at .* texture (\\d+)x(\\d+) ");
	private ServerPlayer player;
	private Minecraft mc;

	@BeforeEach
	void start() {
		Main.startHost();
		player = MinecraftServer.hostCurrent().hostPlayer();
		mc = Minecraft.m_91087_();
	}

	// what the open screen draws; every blitted texture must exist at the size the screen states, and no text may be an untranslated key
	private List<String> drawn() throws Exception {
		List<String> drawn = mc.f_91080_.hostRender();
		int blits = 0;
		for (String line : drawn) {
			assertFalse(line.contains("gui.infinityjujutsucraft."), line);
			Matcher m = BLIT.matcher(line);
			if (!m.find())
				continue;
			blits++;
			// The texture is looked up as assets/<namespace>/<path> on the test classpath, so a
			// null stream means the file is not there.
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + m.group(1) + "/" + m.group(2))) {
				assertNotNull(in, line);
				BufferedImage image = ImageIO.read(in);
				// Sizes are compared as "WxH" strings, so a failure shows both the stated size and
				// the real one.
				assertEquals(m.group(3) + "x" + m.group(4), image.getWidth() + "x" + image.getHeight(), line);
			}
		}
		// Each screen under test must blit exactly one texture, and the full draw list is the
		// failure message.
		assertEquals(1, blits, String.join("\n", drawn));
		return drawn;
	}

	private void pressBindingVowKey() {
		// Presses the mapping object directly instead of going through a console command, then
		// ticks so that the press is acted on.
		InfinityjujutsucraftModKeyMappings.BINDING_VOW_KEY.hostPress();
		Main.tickHost();
	}

	private void use(Item item) {
		// Puts a new stack in the main hand, then passes the player and the player's level to that
		// item's m_7203_.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	private static String clan(Player p) {
		// orElse(null) turns a missing capability into a NullPointerException here.
		return p.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).PlayerClan;
	}

	private static MobEffect weakness() {
		return InfinityjujutsucraftModMobEffects.CURSE_WEAKNESS.get();
	}

	@Test
	void bindingVowKeyOpensScreenOvertimeChangesNothingPowerUpStartsCurseWeakness() throws Exception {
		pressBindingVowKey();
		assertInstanceOf(BindingVowScreen.class, mc.f_91080_);
		assertInstanceOf(BindingVowMenu.class, player.f_36096_);
		String drawn = String.join("\n", drawn());
		assertTrue(drawn.contains("button \"Overtime\"") && drawn.contains("button \"Curse power up\""), drawn);
		// Button 0 leaves the screen open and gives no effect and no chat.
		mc.f_91080_.hostClick(0);
		assertInstanceOf(BindingVowScreen.class, mc.f_91080_);
		assertTrue(player.m_21220_().isEmpty() && player.hostChat.isEmpty(), player.m_21220_() + " " + player.hostChat);
		mc.f_91080_.hostClick(1);
		// Button 1 gives curse weakness for 6000 ticks as the player's only effect, then closes
		// the screen.
		MobEffectInstance given = player.m_21124_(weakness());
		assertNotNull(given);
		assertEquals(6000, given.m_19557_());
		assertEquals(1, player.m_21220_().size());
		assertNull(mc.f_91080_);
		// After closing, the two menu fields must hold the same object on both the server player
		// and the client player.
		assertSame(player.f_36095_, player.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
	}

	@Test
	void cursePowerUpRefusedWhileEitherCurseEffectIsActive() throws Exception {
		// While curse strength is active, the power up is refused: no weakness is given and the
		// screen stays open.
		player.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.CURSE_STRENGHT.get(), 100, 0));
		pressBindingVowKey();
		mc.f_91080_.hostClick(1);
		assertFalse(player.m_21023_(weakness()));
		assertInstanceOf(BindingVowScreen.class, mc.f_91080_);
		// Key code 256 is GLFW's escape; it closes the screen before the second case is set up.
		mc.f_91080_.m_7933_(256, 0, 0);
		player.m_21195_(InfinityjujutsucraftModMobEffects.CURSE_STRENGHT.get());
		// Weakness is already running for 100 ticks, so a refused click leaves it at or below 100
		// instead of restarting it at 6000.
		player.m_7292_(new MobEffectInstance(weakness(), 100, 0));
		pressBindingVowKey();
		mc.f_91080_.hostClick(1);
		assertTrue(player.m_21124_(weakness()).m_19557_() <= 100, "curse weakness was given again");
		assertInstanceOf(BindingVowScreen.class, mc.f_91080_);
	}

	@Test
	void clanChangerOpensClanScreenAndRerollDrawsTheStatedOdds() throws Exception {
		use(InfinityjujutsucraftModItems.CLAN_CHANGER.get());
		assertInstanceOf(ClanGuiScreen.class, mc.f_91080_);
		List<String> drawn = drawn();
		assertTrue(drawn.contains("text \"Clan: None\" at 177,176 color #FF003300"), String.join("\n", drawn));
		// Exactly nine text lines, so a label that is added or lost fails the test.
		assertEquals(9, drawn.stream().filter(l -> l.startsWith("text ")).count(), String.join("\n", drawn));
		assertTrue(drawn.stream().anyMatch(l -> l.startsWith("button \"Reroll clan\"")), String.join("\n", drawn));
		Map<String, Integer> counts = new HashMap<>();
		// Each click rerolls the clan, and the result is tallied by clan name over 20000 clicks.
		int n = 20000;
		for (int i = 0; i < n; i++) {
			mc.f_91080_.hostClick(0);
			counts.merge(clan(player), 1, Integer::sum);
		}
		// 6 standard deviations either side: a fair draw falls outside about twice in a billion runs
		Map<String, Double> odds = Map.of("Gojo", 0.02, "Sukuna", 0.02, "Fushiguro", 0.05, "Zenin", 0.05, "Uraume", 0.05, "Hakari", 0.05, "None", 0.76);
		// All seven clans must turn up and no others; the odds add up to 0.02·2 + 0.05·4 + 0.76 =
		// 1.
		assertEquals(odds.keySet(), counts.keySet());
		for (Map.Entry<String, Double> e : odds.entrySet()) {
			// For Gojo, p = 0.02 gives an expected 400 and a tolerance of 6·√(20000·0.02·0.98) =
			// 6·√392 ≈ 118.8, so 282 to 518 passes; for None, 15200 ± about 362.
			double p = e.getValue(), expected = n * p, tolerance = 6 * Math.sqrt(n * p * (1 - p));
			assertEquals(expected, counts.get(e.getKey()), tolerance, e.getKey() + " " + counts);
		}
		// Client and server must agree on the final clan, and a fresh draw must label it.
		assertEquals(clan(player), clan(mc.f_91074_));
		assertTrue(drawn().contains("text \"Clan: " + clan(player) + "\" at 177,176 color #FF003300"));
	}

	@Test
	void kenjakuBrainOpensScreenWithThreeButtonsThatActOnNothingAndEscapeCloses() throws Exception {
		use(InfinityjujutsucraftModItems.KENJAKU_BRAIN.get());
		assertInstanceOf(KenjakuTechniqueGuiScreen.class, mc.f_91080_);
		// The button labels must come in this order, read from the screen's own widgets.
		assertEquals(List.of("Kenjaku", "Firsttechnique", "Secondtechnique"), mc.f_91080_.hostButtons().stream().map(b -> b.m_6035_().getString()).toList());
		assertEquals(3, drawn().stream().filter(l -> l.startsWith("button ")).count());
		Screen screen = mc.f_91080_;
		// Clicking every button must not close the screen, change the menu, add effects or chat,
		// or alter the clan.
		for (int i = 0; i < 3; i++)
			screen.hostClick(i);
		assertSame(screen, mc.f_91080_);
		assertInstanceOf(KenjakuTechniqueGuiMenu.class, player.f_36096_);
		assertTrue(player.m_21220_().isEmpty() && player.hostChat.isEmpty() && clan(player).equals("None"));
		// Escape, GLFW code 256, closes the screen and puts both sides back on matching menu
		// fields.
		screen.m_7933_(256, 0, 0);
		assertNull(mc.f_91080_);
		assertSame(player.f_36095_, player.f_36096_);
		assertSame(mc.f_91074_.f_36095_, mc.f_91074_.f_36096_);
	}
}
