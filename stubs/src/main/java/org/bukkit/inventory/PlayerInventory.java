// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack air = new ItemStack(Material.AIR);
	// Slot 0 is the one in the main hand.
	private final ItemStack[] slots = new ItemStack[36];
	private ItemStack offHand = air;

	public PlayerInventory() {
		Arrays.fill(slots, air);
	}

	public ItemStack getItemInMainHand() {
		return slots[0];
	}

	public void setItemInMainHand(ItemStack item) {
		slots[0] = item;
	}

	public ItemStack getItemInOffHand() {
		return offHand;
	}

	public void setItemInOffHand(ItemStack item) {
		offHand = item;
	}

	/**
	 * Merges into the first similar stack with no limit, whereas Bukkit caps stacks at their
	 * maximum size.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack slot : slots) {
			if (slot.isSimilar(item)) {
				slot.amount += item.amount;
				return;
			}
		}
		slots[Arrays.asList(slots).indexOf(air)] = item;
	}
}
