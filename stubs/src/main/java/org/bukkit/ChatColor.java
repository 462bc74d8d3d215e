// Stand-in for Bukkit's chat colours: the colour codes that chat and names carry.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code's case. Bukkit lowercases it.
		return textToTranslate.replaceAll(altColorChar + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", "");
	}
}
