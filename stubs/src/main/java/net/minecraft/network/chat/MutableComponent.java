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
	private final Object[] args;

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (text != null) {
			sb.append(text);
		} else {
			String pattern = translate(key);
			Object[] shown = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
			try {
				sb.append(shown.length == 0 ? pattern : String.format(pattern, shown));
			} catch (RuntimeException e) {
				sb.append(pattern);
			}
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
			HostResources.find("assets", "/lang/en_us.json").forEach((path, json) -> {
				for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet())
					map.put(e.getKey(), e.getValue().getAsString());
			});
			language = map;
		}
		return language.getOrDefault(key, key);
	}
}
