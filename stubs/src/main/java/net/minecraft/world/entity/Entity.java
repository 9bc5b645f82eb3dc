// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity (the game is not on any registry).
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import javax.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Entity implements ICapabilityProvider {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final float eyeHeight;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_;
	public float f_19860_;
	public int f_19797_;
	private boolean onGround, shiftKeyDown, sprinting;
	@Nullable
	private RemovalReason removalReason;
	@Nullable
	private CompoundTag persistentData;
	@Nullable
	public Entity hostMirror;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Fixed at creation and pose-blind, unlike the game, where crouching or swimming lowers
		// eye height.
		this.eyeHeight = type == EntityType.PLAYER ? 1.62F : type.m_20679_() * 0.85F;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	/**
	 * A new object each call; the game hands back the level's shared DamageSources.
	 */
	public DamageSources m_269291_() {
		return new DamageSources();
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * The game's baseTick also handles fire, fluids, portals and more; here it only keeps the last
	 * rotation and counts ticks.
	 */
	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = this.yRot;
		f_19860_ = this.xRot;
	}

	public void m_6021_(double x, double y, double z) {
		if (level instanceof ServerLevel)
			m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	/**
	 * Clamps to -90..90, while the game's setXRot stores any finite value and leaves clamping to
	 * callers such as moveTo.
	 */
	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot));
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	/**
	 * partialTick is ignored here and in the next method; the game blends in the previous tick's
	 * position or rotation.
	 */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + eyeHeight, z);
	}

	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public AABB m_20191_() {
		double halfWidth = m_20205_() / 2.0;
		return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + m_20206_(), z + halfWidth);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public Component m_7755_() {
		return type.m_20676_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("ForgeData", getPersistentData().m_6426_());
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable)
				caps.m_128365_(key.toString(), serializable.serializeNBT());
		});
		if (!caps.m_128456_())
			tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128425_("ForgeData", 10))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && caps.m_128441_(key.toString()))
				serializable.deserializeNBT(caps.m_128423_(key.toString()));
		});
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
