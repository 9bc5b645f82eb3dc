// Stand-in for Pehkui's virtuoel.pehkui.api.ScaleOperations (not on any registry the build uses).
package virtuoel.pehkui.api;

import java.util.function.DoubleBinaryOperator;

public class ScaleOperations {
	public static final DoubleBinaryOperator ADD = (value, by) -> value + by;
}
