// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Tiers (the game is not on any registry).
package net.minecraft.world.item;

public enum Tiers implements Tier {
	NETHERITE(4.0F);

	private final float damage;

	Tiers(float damage) {
		this.damage = damage;
	}

	@Override
	public float m_6631_() {
		return damage;
	}
}
