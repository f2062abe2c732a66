// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String name;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
	private final Set<ItemFlag> flags = new HashSet<ItemFlag>();

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public void addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored and every level is stored, whereas Bukkit refuses
		// levels above the maximum unless it is true.
		enchants.put(ench, level);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	private List<Object> fields() {
		return Arrays.<Object>asList(name, lore, enchants, flags);
	}

	public boolean equals(Object o) {
		return o instanceof ItemMeta && fields().equals(((ItemMeta) o).fields());
	}

	public String toString() {
		return fields().toString();
	}
}
