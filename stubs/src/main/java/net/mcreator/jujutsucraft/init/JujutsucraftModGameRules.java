// Stand-in for the base mod jujutsucraft's game rule list (the mod is not on any registry).
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.level.GameRules;

public class JujutsucraftModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUPVP = GameRules.m_46189_("jujutsuPVP", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

	public static void load() {
	}
}
