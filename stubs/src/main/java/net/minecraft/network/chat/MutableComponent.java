// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent (the game is not on any registry).
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.server.HostResources;

import java.util.HashMap;
import java.util.Map;

public class MutableComponent implements Component {
	private static Map<String, String> language;
	private final String text;
	private final String key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (text != null) {
			sb.append(text);
		} else {
			sb.append(translate(key));
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	private static synchronized String translate(String key) {
		if (language == null) {
			Map<String, String> map = new HashMap<>();
			// Translates from every en_us.json on the class path, read once; the game's client
			// uses the selected language.
			HostResources.find("assets", "/lang/en_us.json").forEach((path, json) -> {
				for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet())
					map.put(e.getKey(), e.getValue().getAsString());
			});
			language = map;
		}
		return language.getOrDefault(key, key);
	}
}
