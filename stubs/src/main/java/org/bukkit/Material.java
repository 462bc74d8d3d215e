// Stand-in for Bukkit's materials: the blocks and items the plugin and the flat world use.
package org.bukkit;

public enum Material {
	AIR, GRASS, WEB, STAINED_GLASS, SADDLE, ENDER_CHEST, NAME_TAG, INK_SACK, BONE;

	public int getId() {
		return ordinal();
	}
}
