// Stand-in for the Bukkit API's Arrow (host code, not part of the plug-in).
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
