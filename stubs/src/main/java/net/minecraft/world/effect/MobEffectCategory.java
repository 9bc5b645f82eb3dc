// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectCategory (the game is not on any registry).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
