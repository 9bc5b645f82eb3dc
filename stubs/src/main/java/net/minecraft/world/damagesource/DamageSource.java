// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageSource (the game is not on any registry).
// Vanilla keys sources by a DamageType holder; here the type is its message id plus the two bypass rules hurt() needs.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class DamageSource {
	private final String msgId;
	private final boolean bypassesArmor;
	private final boolean bypassesResistance;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(String msgId, boolean bypassesArmor, boolean bypassesResistance, @Nullable Entity causingEntity) {
		this.msgId = msgId;
		this.bypassesArmor = bypassesArmor;
		this.bypassesResistance = bypassesResistance;
		this.causingEntity = causingEntity;
	}

	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	public boolean hostBypassesArmor() {
		return bypassesArmor;
	}

	public boolean hostBypassesResistance() {
		return bypassesResistance;
	}

	@Override
	public String toString() {
		return "DamageSource (" + msgId + ")";
	}
}
