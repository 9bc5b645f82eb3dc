// Stand-in for Pehkui's virtuoel.pehkui.api.ScaleData (not on any registry the build uses): the scale moves to the target over the tick delay.
package virtuoel.pehkui.api;

public class ScaleData {
	private float scale = 1.0F;
	private float initialScale = 1.0F;
	private float targetScale = 1.0F;
	private int scaleTicks;
	private int scaleTickDelay = 20;

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
		this.initialScale = scale;
		this.targetScale = scale;
		this.scaleTicks = 0;
	}

	public float getTargetScale() {
		return targetScale;
	}

	public void setTargetScale(float targetScale) {
		this.initialScale = this.scale;
		this.targetScale = targetScale;
		this.scaleTicks = 0;
	}

	public int getScaleTickDelay() {
		return scaleTickDelay;
	}

	public void setScaleTickDelay(int ticks) {
		this.scaleTickDelay = ticks;
	}

	public void tick() {
		if (scale == targetScale)
			return;
		scaleTicks++;
		if (scaleTicks >= scaleTickDelay)
			scale = targetScale;
		else
			scale = initialScale + (targetScale - initialScale) * scaleTicks / scaleTickDelay;
	}
}
