// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess (not on any registry the build uses).
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	/**
	 * Creates a player's layers on first request and keeps them in a weak map, whereas the library
	 * stores them on the player when it is created.
	 */
	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, p -> {
			PlayerAssociatedAnimationData data = new PlayerAssociatedAnimationData();
			for (PlayerAnimationFactory.Entry entry : PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories) {
				IAnimation animation = entry.factory().invoke(p);
				if (animation != null)
					data.set(entry.id(), animation);
			}
			return data;
		});
	}

	public static void hostTick(AbstractClientPlayer player) {
		for (IAnimation animation : getPlayerAssociatedData(player).layers.values())
			animation.tick();
	}

	public static class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		@Nullable
		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}

		public void set(ResourceLocation id, @Nullable IAnimation animation) {
			if (animation == null)
				layers.remove(id);
			else
				layers.put(id, animation);
		}
	}
}
