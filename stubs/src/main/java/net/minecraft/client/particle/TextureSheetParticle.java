// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.TextureSheetParticle (the game is not on any registry).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	private TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	public void m_108335_(SpriteSet sprites) {
		// Draws a random age up to the lifetime and looks it up, where Minecraft's SpriteSet has a
		// separate random overload.
		this.m_108337_(sprites.m_5819_(this.hostRandom.nextInt(this.f_107225_ + 1), this.f_107225_));
	}
}
