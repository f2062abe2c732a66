// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private boolean op;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		this.name = name;
		Bukkit.players.put(name.toLowerCase(), this);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String message) {
		// Prints "[name] message" to standard output instead of sending it to the player's chat.
		System.out.println("[" + name + "] " + message);
	}

	// Permissions that no plugin.yml declares belong to operators only.
	public boolean hasPermission(String name) {
		return op;
	}
}
