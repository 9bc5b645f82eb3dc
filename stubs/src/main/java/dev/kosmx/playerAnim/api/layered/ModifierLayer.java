// Stand-in for playerAnimator's dev.kosmx.playerAnim.api.layered.ModifierLayer (not on any registry the build uses).
package dev.kosmx.playerAnim.api.layered;

import javax.annotation.Nullable;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	@Nullable
	private T animation;

	public void setAnimation(@Nullable T animation) {
		// Prints the animation name to standard output, which the library's layer does not do.
		if (animation instanceof KeyframeAnimationPlayer next && !(this.animation instanceof KeyframeAnimationPlayer current && current.isActive() && current.getData() == next.getData()))
			System.out.println("[animation] " + next.getData().name);
		this.animation = animation;
	}

	@Nullable
	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
