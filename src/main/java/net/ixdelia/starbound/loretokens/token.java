/*
 * Builds the lore-token item, a gold nugget with a gold bold name, three lore lines and a hidden
 * enchantment. The same instance either goes into a player's inventory or serves as the template
 * that held items are compared against.
 */
package net.ixdelia.starbound.loretokens;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class token {
	public ItemStack   item  = new ItemStack(Material.GOLD_NUGGET);
	/**
	 * Taken once at construction; createToken edits this copy and writes it back onto the item.
	 */
	private ItemMeta meta = item.getItemMeta();

	public void giveItems(Player player) {
		// The item is a plain gold nugget until createToken has run.
		this.createToken();
		player.getInventory().addItem(item);
	}
	
	public void createToken() {
		meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Lore Token");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(ChatColor.GREEN + "Lore Token");
		lore.add(ChatColor.WHITE + "Allows the wielder to add a line of lore to an item.");
		lore.add(ChatColor.WHITE + "Be wary, for you lack the power to remove this binding.");
		meta.setLore(lore);
		// The enchantment, with its level limit ignored, is hidden by the flags below.
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
	}

	public ItemStack returnToken() {
		this.createToken();
		return item;
	}
}
