// Stand-in for the Bukkit API's InventoryView (host code, not part of the plug-in).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType.SlotType;

// A window: raw slots 0 on are the top inventory's, then the player's 27 storage and 9 hotbar slots
public class InventoryView {

	private final Inventory top;
	private final Inventory bottom;
	private final HumanEntity player;

	public InventoryView(Inventory top, Inventory bottom, HumanEntity player) {
		this.top = top;
		this.bottom = bottom;
		this.player = player;
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public int countSlots() {
		return top.getSize() + 36;
	}

	// Null for a raw slot outside the window (negative)
	public Inventory getInventory(int rawSlot) {
		return rawSlot < 0 ? null : rawSlot < top.getSize() ? top : bottom;
	}

	public int convertSlot(int rawSlot) {
		final int index = rawSlot - top.getSize();
		return index < 0 ? rawSlot : index < 27 ? index + 9 : index - 27;
	}

	public SlotType getSlotType(int rawSlot) {
		return rawSlot < 0 ? SlotType.OUTSIDE : rawSlot - top.getSize() >= 27 ? SlotType.QUICKBAR : SlotType.CONTAINER;
	}
}
