// Stand-in for Bukkit's entity types: the ones of the stand-in's world.
package org.bukkit.entity;

public enum EntityType {
	PIG, SHEEP, SPIDER, PLAYER
}
