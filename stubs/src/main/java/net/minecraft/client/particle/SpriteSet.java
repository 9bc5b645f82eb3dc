// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.SpriteSet (the game is not on any registry).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	TextureAtlasSprite m_5819_(int age, int lifetime);
}
