// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level (the game is not on any registry).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
	private final boolean isClientSide;
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = () -> gameRules;
	private final List<Entity> entities = new ArrayList<>();
	public final List<String> hostSounds = new ArrayList<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	public final List<Entity> hostEntities() {
		return entities;
	}

	/**
	 * Entities go into a plain list; a duplicate or a join event cancelled on the bus is refused.
	 */
	@Override
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities)) {
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)) {
				T t = type.cast(e);
				if (predicate.test(t))
					found.add(t);
			}
		}
		return found;
	}

	@Override
	@Nullable
	public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z, AABB box) {
		T nearest = null;
		double best = -1;
		for (T e : m_6443_(type, box, e -> true)) {
			if (!conditions.m_26885_(source, e))
				continue;
			double distSqr = e.m_20275_(x, y, z);
			if (best == -1 || distSqr < best) {
				best = distSqr;
				nearest = e;
			}
		}
		return nearest;
	}

	@Override
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 to = context.m_45693_();
		Vec3 back = context.m_45702_().m_82546_(to);
		return BlockHitResult.m_82426_(to, Direction.m_122366_(back.f_82479_, back.f_82480_, back.f_82481_), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	/**
	 * Only records and prints the sound id; player, position, category, volume and pitch are
	 * ignored.
	 */
	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		hostSound(sound);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (isClientSide)
			hostSound(sound);
	}

	private void hostSound(SoundEvent sound) {
		String id = sound.m_11660_().toString();
		hostSounds.add(id);
		System.out.println("[sound] " + id);
	}
}
