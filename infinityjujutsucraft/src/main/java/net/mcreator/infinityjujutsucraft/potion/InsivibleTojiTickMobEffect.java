/*
 * A neutral effect with no overridden hooks; only its category and colour value are set.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InsivibleTojiTickMobEffect extends MobEffect {
	public InsivibleTojiTickMobEffect() {
		super(MobEffectCategory.NEUTRAL, -7829368);
	}
}
