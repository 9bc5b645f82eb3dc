/*
 * A harmful effect with a category and a colour only; it overrides no hooks.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MaximumTechniqueCdMobEffect extends MobEffect {
	public MaximumTechniqueCdMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
