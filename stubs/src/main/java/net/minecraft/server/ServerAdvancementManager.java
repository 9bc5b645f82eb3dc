// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager (the game is not on any registry): advancements from data/<ns>/advancements/**.json on the class path.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServerAdvancementManager {
	private static Map<ResourceLocation, Advancement> loaded;
	private final Map<ResourceLocation, Advancement> advancements;

	public ServerAdvancementManager() {
		this.advancements = load();
	}

	private static synchronized Map<ResourceLocation, Advancement> load() {
		if (loaded == null) {
			Map<ResourceLocation, Advancement> map = new LinkedHashMap<>();
			HostResources.find("data", ".json").forEach((path, json) -> {
				String[] parts = path.split("/", 4);
				if (parts.length < 4 || !parts[2].equals("advancements"))
					return;
				ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
				JsonObject root = JsonParser.parseString(json).getAsJsonObject();
				JsonObject criteria = root.has("criteria") ? root.getAsJsonObject("criteria") : new JsonObject();
				// Keeps only the criterion names; the game also reads parent, display, rewards and
				// requirements from the same file.
				map.put(id, new Advancement(id, new ArrayList<>(criteria.keySet())));
			});
			loaded = Collections.unmodifiableMap(map);
		}
		return loaded;
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> hostAdvancements() {
		return advancements.values();
	}
}
