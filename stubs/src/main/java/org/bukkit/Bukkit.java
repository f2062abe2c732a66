// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Bukkit {
	public static final Map<String, Player> players = new HashMap<String, Player>();

	public static Player getPlayer(String name) {
		// Matches whole names only, whereas Bukkit also matches name prefixes.
		return players.get(name.toLowerCase());
	}
}
