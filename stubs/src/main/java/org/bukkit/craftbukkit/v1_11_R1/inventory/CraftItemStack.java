// Stand-in for the v1_11_R1 server's class of this name (host code); compile-only.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

public class CraftItemStack {
	public static net.minecraft.server.v1_11_R1.ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
		return null;
	}
	public static org.bukkit.inventory.ItemStack asBukkitCopy(net.minecraft.server.v1_11_R1.ItemStack item) {
		return null;
	}
	public static org.bukkit.inventory.meta.ItemMeta getItemMeta(net.minecraft.server.v1_11_R1.ItemStack item) {
		return null;
	}
}
