// Stand-in for Curios' top.theillusivec4.curios.api.type.util.ICuriosHelper (not on any registry the build uses).
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);
}
