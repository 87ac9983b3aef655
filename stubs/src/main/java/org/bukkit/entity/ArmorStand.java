// Stand-in for the Bukkit API's ArmorStand (host code, not part of the plug-in).
package org.bukkit.entity;

public interface ArmorStand extends LivingEntity {
}
