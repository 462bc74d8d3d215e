/*
 * Defines the custom pet kinds, each tying a display name and Bukkit entity type to a vanilla
 * entity name, a numeric id and the server class that implements it. registerEntities adds every
 * custom class to two static maps inside the server's EntityTypes, fetched by reflection through
 * getMap, and unregisterEntities removes the same keys, which undoes what registering added.
 */
package fr.ixveza.badblock.entity;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.server.v1_8_R3.EntityInsentient;
import net.minecraft.server.v1_8_R3.EntityTypes;

import org.bukkit.entity.EntityType;

public enum BadPet {
	BADPIG("§dBad Pig", EntityType.PIG, "Pig", 90, BadPig.class),
	NYAN_SHEEP("§bNyan Sheep", EntityType.SHEEP, "Sheep", 91, BadSheep.class),
	BADSPIDER("§8Bad Spider", EntityType.SPIDER, "Spider", 52, BadSpider.class),
	;

	private String name;
	private EntityType entityType;
	private String vanillaName;
	private int id;
	private Class<? extends EntityInsentient> customClass;

	BadPet(String name, EntityType entityType, String vanillaName, int id, Class<? extends EntityInsentient> customClass) {
		this.name = name; this.entityType = entityType; this.vanillaName = vanillaName; this.id = id; this.customClass = customClass;
	}

	public String getName() {
		return name;
	}

	public EntityType getEntityType() {
		return entityType;
	}

	public Class<? extends EntityInsentient> getCustomClass() {
		return customClass;
	}

	/**
	 * Both maps are keyed by the custom class, so calling this twice overwrites the entries rather
	 * than duplicating them.
	 */
	public static void registerEntities() {
		for (BadPet pet : values()) {
			getMap("d").put(pet.customClass, pet.vanillaName);
			getMap("f").put(pet.customClass, pet.id);
		}
	}

	public static void unregisterEntities() {
		for (BadPet pet : values()) {
			getMap("d").remove(pet.customClass);
			getMap("f").remove(pet.customClass);
		}
	}

	/**
	 * setAccessible lifts the access check so the static field can be read with get(null); a
	 * missing or unreadable field becomes an IllegalStateException.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Object, Object> getMap(String field) {
		try {
			Field map = EntityTypes.class.getDeclaredField(field);
			map.setAccessible(true);
			return (Map<Object, Object>) map.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
