// Stand-in for Bukkit's item stack: type, amount, durability and a copied meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta.clone();
		return true;
	}

	private String name() {
		return meta == null ? null : meta.getDisplayName();
	}

	/**
	 * Compares type, amount, durability and display name only; Bukkit compares the whole item
	 * meta, lore and enchantments included.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ItemStack)) {
			return false;
		}
		ItemStack o = (ItemStack) obj;
		return type == o.type && amount == o.amount && durability == o.durability && Objects.equals(name(), o.name());
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, name());
	}

	@Override
	public String toString() {
		return type + ":" + durability + " " + name();
	}
}
