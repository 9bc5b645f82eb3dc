// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSources (the game is not on any registry).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/**
	 * A new source each call; the game reuses one shared generic source.
	 */
	public DamageSource m_269264_() {
		return new DamageSource("generic", true, false, null);
	}

	public DamageSource m_269341_() {
		return new DamageSource("outOfWorld", true, true, null);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource("mob", false, false, mob);
	}

	public DamageSource m_269075_(Player player) {
		return new DamageSource("player", false, false, player);
	}
}
