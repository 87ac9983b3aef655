// Stand-in for the Bukkit API's ProjectileSource (host code, not part of the plug-in).
package org.bukkit.projectiles;

public interface ProjectileSource {
}
