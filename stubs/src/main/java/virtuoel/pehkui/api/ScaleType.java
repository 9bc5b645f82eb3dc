// Stand-in for Pehkui's virtuoel.pehkui.api.ScaleType (not on any registry the build uses): one scale per entity.
package virtuoel.pehkui.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class ScaleType {
	private static final List<ScaleType> TYPES = new ArrayList<>();
	private final String name;
	private final Map<Entity, ScaleData> data = new WeakHashMap<>();

	ScaleType(String name) {
		this.name = name;
		TYPES.add(this);
	}

	public ScaleData getScaleData(Entity entity) {
		return data.computeIfAbsent(entity, e -> new ScaleData());
	}

	public String hostName() {
		return name;
	}

	public static void hostTickAll() {
		for (ScaleType type : TYPES)
			for (ScaleData scaleData : new ArrayList<>(type.data.values()))
				scaleData.tick();
	}
}
