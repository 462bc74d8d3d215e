// Stand-in for Bukkit's inventory: a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	/**
	 * Each item goes whole into the first empty slot, never merged into a matching stack as Bukkit
	 * does.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftOver = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0) {
				leftOver.put(i, items[i]);
			} else {
				contents[slot] = items[i];
			}
		}
		return leftOver;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + ":");
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) {
				text.append(" [").append(i).append("] ").append(contents[i]);
			}
		}
		return text.toString();
	}
}
