/*
 * A harmful effect with no overridden hooks; it sets only a category and colour value.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ExtensionTechniqueCooldownMobEffect extends MobEffect {
	public ExtensionTechniqueCooldownMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
