// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry (not on any registry the build uses): loads assets/<ns>/player_animation/<name>.json from the class path.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	private static final Map<ResourceLocation, Optional<KeyframeAnimation>> ANIMATIONS = new HashMap<>();

	@Nullable
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		// Reads the class path on demand, unlike playerAnimator, which fills its registry on
		// resource reload.
		return ANIMATIONS.computeIfAbsent(id, PlayerAnimationRegistry::load).orElse(null);
	}

	private static Optional<KeyframeAnimation> load(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			JsonObject emote = json.has("emote") ? json.getAsJsonObject("emote") : new JsonObject();
			String name = json.has("name") ? json.get("name").getAsString() : id.toString();
			// Only the tick fields and isLoop are read; keyframes in the file are ignored, unlike
			// playerAnimator, which parses the whole emote.
			return Optional.of(new KeyframeAnimation(name, integer(emote, "beginTick"), integer(emote, "endTick"), integer(emote, "stopTick"), emote.has("isLoop") && Boolean.parseBoolean(emote.get("isLoop").getAsString()), integer(emote, "returnTick")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static int integer(JsonObject json, String key) {
		JsonElement element = json.get(key);
		return element == null ? 0 : element.getAsInt();
	}
}
