// Stand-in for playerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation (not on any registry the build uses).
package dev.kosmx.playerAnim.core.data;

/**
 * Holds timing only; the library's class also carries keyframes for each body part.
 */
public final class KeyframeAnimation {
	public final String name;
	public final int beginTick;
	public final int endTick;
	public final int stopTick;
	public final boolean isInfinite;
	public final int returnToTick;

	public KeyframeAnimation(String name, int beginTick, int endTick, int stopTick, boolean isInfinite, int returnToTick) {
		this.name = name;
		this.beginTick = beginTick;
		this.endTick = endTick;
		this.stopTick = Math.max(stopTick, endTick);
		this.isInfinite = isInfinite;
		this.returnToTick = returnToTick;
	}

	@Override
	public String toString() {
		return name + " (" + beginTick + ".." + endTick + (isInfinite ? ", loop to " + returnToTick : ", stop " + stopTick) + ")";
	}
}
