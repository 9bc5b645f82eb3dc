// Stand-in for Pehkui's virtuoel.pehkui.api.ScaleData (not on any registry the build uses): an entity's target scale.
package virtuoel.pehkui.api;

public class ScaleData {
	private float targetScale = 1.0F;

	public float getTargetScale() {
		return targetScale;
	}

	/**
	 * Only stores the target; Pehkui also eases the current scale toward it over ticks.
	 */
	public void setTargetScale(float targetScale) {
		this.targetScale = targetScale;
	}
}
