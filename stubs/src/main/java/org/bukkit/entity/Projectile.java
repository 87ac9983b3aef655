// Stand-in for the Bukkit API's Projectile (host code, not part of the plug-in).
package org.bukkit.entity;

public interface Projectile extends Entity {
}
