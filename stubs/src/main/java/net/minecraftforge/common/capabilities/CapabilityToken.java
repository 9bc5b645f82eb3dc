// Stand-in for Forge 47's net.minecraftforge.common.capabilities.CapabilityToken (Forge is not on any registry).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		if (type instanceof ParameterizedType pt)
			type = pt.getRawType();
		return type.getTypeName().replace('$', '.');
	}
}
