// Stand-in for the server's entity registry: entity class to save name (d) and to network id (f).
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
	private static final Map<Class<? extends Entity>, String> d = new HashMap<>();
	private static final Map<Class<? extends Entity>, Integer> f = new HashMap<>();
}
