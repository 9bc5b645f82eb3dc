// Stand-in for Pehkui's virtuoel.pehkui.api.ScaleTypes (not on any registry the build uses).
package virtuoel.pehkui.api;

public class ScaleTypes {
	public static final ScaleType BASE = new ScaleType();
}
