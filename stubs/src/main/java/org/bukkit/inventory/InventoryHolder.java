// Stand-in for the Bukkit API's InventoryHolder (host code, not part of the plug-in).
package org.bukkit.inventory;

public interface InventoryHolder {

	Inventory getInventory();
}
