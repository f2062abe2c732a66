// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	int amount = 1;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		if (type != Material.AIR) {
			meta = new ItemMeta();
		}
	}

	public int getAmount() {
		return amount;
	}

	public ItemMeta getItemMeta() {
		// Returns the stored meta itself, so edits apply without setItemMeta, whereas Bukkit
		// returns a copy.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public boolean isSimilar(ItemStack o) {
		return o.type == type && Objects.equals(o.meta, meta);
	}

	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && ((ItemStack) o).amount == amount;
	}

	public String toString() {
		return type + " x " + amount + " " + meta;
	}
}
