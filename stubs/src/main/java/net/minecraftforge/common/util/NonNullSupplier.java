// Stand-in for Forge 47's net.minecraftforge.common.util.NonNullSupplier (Forge is not on any registry).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
