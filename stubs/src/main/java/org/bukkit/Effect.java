// Stand-in for Bukkit's effects: the particles the plugin plays.
package org.bukkit;

public enum Effect {
	FIREWORKS_SPARK, SPELL, POTION_SWIRL_TRANSPARENT, WITCH_MAGIC
}
