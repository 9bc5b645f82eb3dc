// Stand-in for playerAnimator's dev.kosmx.playerAnim.api.layered.IAnimation (not on any registry the build uses).
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	default void tick() {
	}
}
