// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	GOLD_NUGGET, AIR, DIAMOND_SWORD, STICK
}
