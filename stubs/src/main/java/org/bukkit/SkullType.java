// Stand-in for the Bukkit API's SkullType (host code, not part of the plug-in): a head's data value is its ordinal.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
