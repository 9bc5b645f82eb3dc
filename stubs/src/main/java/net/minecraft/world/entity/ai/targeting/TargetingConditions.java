// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.targeting.TargetingConditions (the game is not on any registry).
// Only the non-combat form is used: it skips the attack and ally checks, and with no blocks every target is in sight.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

import javax.annotation.Nullable;

public class TargetingConditions {
	private TargetingConditions() {
	}

	public static TargetingConditions m_148353_() {
		return new TargetingConditions();
	}

	public boolean m_26885_(@Nullable LivingEntity source, LivingEntity target) {
		return source != target && target.m_6084_();
	}
}
