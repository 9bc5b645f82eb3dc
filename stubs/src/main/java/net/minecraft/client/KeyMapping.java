// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping (the game is not on any registry).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private int clickCount;

	/**
	 * Drops the category and registers nothing, unlike the game's constructor; hostRegister
	 * registers here.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	public boolean m_90859_() {
		if (this.clickCount == 0)
			return false;
		this.clickCount--;
		return true;
	}

	public String hostName() {
		return name;
	}

	public void hostPress() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(keyCode, 0, 0);
			return;
		}
		this.clickCount++;
	}

	public static void hostRegister(KeyMapping mapping) {
		if (!REGISTERED.contains(mapping))
			REGISTERED.add(mapping);
	}

	public static List<KeyMapping> hostRegistered() {
		return REGISTERED;
	}

	public static KeyMapping hostFind(String name) {
		String wanted = simple(name);
		for (KeyMapping mapping : REGISTERED) {
			String full = mapping.name;
			if (simple(full).equals(wanted) || simple(full.substring(full.lastIndexOf('.') + 1)).equals(wanted))
				return mapping;
		}
		return null;
	}

	private static String simple(String text) {
		return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
	}
}
