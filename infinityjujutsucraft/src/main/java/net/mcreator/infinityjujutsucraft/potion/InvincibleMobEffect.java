/*
 * A beneficial effect overriding no hooks, with only a category and colour value.
 */
package net.mcreator.infinityjujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InvincibleMobEffect extends MobEffect {
	public InvincibleMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
