/*
 * Creates two boolean game rule keys, doubleJumpJJKTR and jjktProgression, both in the PLAYER
 * category and both given true through m_46250_; they come into being when this class is loaded.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfinityjujutsucraftModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DOUBLE_JUMP_JJKTR = GameRules.m_46189_("doubleJumpJJKTR", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JJKT_PROGRESSION = GameRules.m_46189_("jjktProgression", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
