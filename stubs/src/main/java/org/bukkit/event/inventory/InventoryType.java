// Stand-in for the Bukkit API's InventoryType (host code, not part of the plug-in).
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), CRAFTING(5, "Crafting"), PLAYER(41, "Player");

	private final int size;
	private final String title;

	InventoryType(int size, String title) {
		this.size = size;
		this.title = title;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}

	public enum SlotType {
		CONTAINER, QUICKBAR, OUTSIDE
	}
}
