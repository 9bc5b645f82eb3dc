// Stand-in for the base mod jujutsucraft's entity IshigoriRyuEntity (the mod is not on any registry): a plain Monster.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class IshigoriRyuEntity extends Monster {
	public IshigoriRyuEntity(EntityType<IshigoriRyuEntity> type, Level world) {
		super(type, world);
	}
}
