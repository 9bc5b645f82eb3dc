// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.ProjectileUtil (the game is not on any registry).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import javax.annotation.Nullable;
import java.util.Optional;
import java.util.function.Predicate;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	@Nullable
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistSqr) {
		double best = maxDistSqr;
		Entity hit = null;
		Vec3 location = null;
		for (Entity e : shooter.m_9236_().m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
			// The game widens this box by pick radius and treats entities on the shooter's vehicle
			// specially; neither happens here.
			AABB bounds = e.m_20191_();
			Optional<Vec3> clip = bounds.m_82371_(start, end);
			if (bounds.m_82390_(start)) {
				if (best >= 0) {
					hit = e;
					location = clip.orElse(start);
					best = 0;
				}
			} else if (clip.isPresent()) {
				double distSqr = start.m_82557_(clip.get());
				if (distSqr < best || best == 0) {
					hit = e;
					location = clip.get();
					best = distSqr;
				}
			}
		}
		return hit == null ? null : new EntityHitResult(hit, location);
	}
}
