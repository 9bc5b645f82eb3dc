// Stand-in for Forge 47's net.minecraftforge.common.capabilities.ICapabilitySerializable (Forge is not on any registry).
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {
}
