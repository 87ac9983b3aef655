// Stand-in for the Bukkit API's InventoryClickEvent (host code, not part of the plug-in).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

// A click on a raw slot of a window: its top inventory's slots, then the player's
public class InventoryClickEvent extends Event implements Cancellable {

	private final InventoryView view;
	private final SlotType slotType;
	private final int rawSlot;
	private final ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, SlotType type, int rawSlot, ClickType click) {
		this.view = view;
		this.slotType = type;
		this.rawSlot = rawSlot;
		this.click = click;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	// Null for a click outside the window
	public Inventory getClickedInventory() {
		return view.getInventory(rawSlot);
	}

	public SlotType getSlotType() {
		return slotType;
	}

	// The slot in the clicked inventory
	public int getSlot() {
		return view.convertSlot(rawSlot);
	}

	public ClickType getClick() {
		return click;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
