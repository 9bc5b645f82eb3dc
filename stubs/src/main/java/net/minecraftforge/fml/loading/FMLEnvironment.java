// Stand-in for Forge 47's net.minecraftforge.fml.loading.FMLEnvironment (Forge is not on any registry).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
