// Stand-in for the Bukkit API's EntityType (host code, not part of the plug-in): the types named in the code.
package org.bukkit.entity;

public enum EntityType {
	ARROW, ARMOR_STAND, PLAYER, VILLAGER
}
