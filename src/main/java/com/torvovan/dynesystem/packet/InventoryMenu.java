/*
 * Wraps a Bukkit Inventory as a clickable menu. It keeps per-slot, per-click-type tables of action
 * strings, command strings and close-on-click flags, plus per-slot editable flags and a menu-wide
 * close action and sounds. Setters check the slot against the inventory size and return this for
 * chaining. Lookups go through getters that create an empty inner map for a slot the first time it
 * is touched. Placing an item into an occupied slot first wipes that slot's item, actions,
 * commands and editable flag, so a slot's behaviour must be set after its item. Readers fall back
 * to null or false when nothing is recorded.
 */
package com.torvovan.dynesystem.packet;

import com.torvovan.dynesystem.enums.effect.Sound;

import java.util.HashMap;

import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryMenu {

	private Inventory inventory;
	private boolean isEditable;
	private String closeAction;
	private Sound clickSound;
	private Sound openSound;
	/**
	 * The outer key is the slot index and the inner key is the click type. Inner maps are created
	 * on demand by the ensure methods, so a slot may map to an empty inner map.
	 */
	private HashMap<Integer, HashMap<ClickType, String>> clickActions = new HashMap<> ();
	private HashMap<Integer, HashMap<ClickType, String>> clickCommands = new HashMap<> ();
	/**
	 * clearSlot does not touch this table, so close flags survive clearing a slot.
	 */
	private HashMap<Integer, HashMap<ClickType, Boolean>> closeOnClick = new HashMap<> ();
	/**
	 * Per-slot setting read by isSlotEditable, where an absent slot counts as not editable; it is
	 * stored apart from the menu-wide isEditable flag.
	 */
	private HashMap<Integer, Boolean> slotEditable = new HashMap<> ();

	/**
	 * Defaults are not editable, no close action, the wooden button click sound and the chest open
	 * sound.
	 */
	public InventoryMenu(Inventory inventory) {
		this.inventory = inventory;
		this.isEditable = false;
		this.closeAction = null;
		this.clickSound = Sound.BLOCK_WOOD_BUTTON_CLICK_ON;
		this.openSound = Sound.BLOCK_CHEST_OPEN;
	}

	public InventoryMenu(Inventory inventory, boolean isEditable) {
		this.inventory = inventory;
		this.isEditable = isEditable;
		this.closeAction = null;
		this.clickSound = Sound.BLOCK_WOOD_BUTTON_CLICK_ON;
		this.openSound = Sound.BLOCK_CHEST_OPEN;
	}

	public InventoryMenu(Inventory inventory, boolean isEditable, String closeAction) {
		this.inventory = inventory;
		this.isEditable = isEditable;
		this.closeAction = closeAction;
		this.clickSound = Sound.BLOCK_WOOD_BUTTON_CLICK_ON;
		this.openSound = Sound.BLOCK_CHEST_OPEN;
	}
	
	public InventoryMenu(Inventory inventory, boolean isEditable, String closeAction, Sound soundClick) {
		this.inventory = inventory;
		this.isEditable = isEditable;
		this.closeAction = closeAction;
		this.clickSound = soundClick;
		this.openSound = Sound.BLOCK_CHEST_OPEN;
	}
	
	public InventoryMenu(Inventory inventory, boolean isEditable, String closeAction, Sound soundClick, Sound soundOpen) {
		this.inventory = inventory;
		this.isEditable = isEditable;
		this.closeAction = closeAction;
		this.clickSound = soundClick;
		this.openSound = soundOpen;
	}

	/**
	 * An out-of-range slot is ignored silently. If getItem returns non-null, clearSlot runs first
	 * and also drops the slot's actions, commands and editable flag. For example,
	 * setClickAction(3, ...) followed by setItem(3, x) over an existing item leaves slot 3 with no
	 * action.
	 */
	public final InventoryMenu setItem(final int slot, final ItemStack item) {
		if (this.isValidSlot(slot)) {
			if (this.getInventory().getItem(slot) != null) {
				this.clearSlot(slot);
			}
			this.getInventory().setItem(slot, item);
		}
		return this;
	}

	public final InventoryMenu setClickAction(final int slot, final String action) {
		return this.setClickAction(slot, null, action);
	}

	/**
	 * A null click type copies the same action to every ClickType constant, so later lookups match
	 * however the player clicked. A specific type sets only that entry and overwrites any earlier
	 * value.
	 */
	public final InventoryMenu setClickAction(final int slot, final ClickType click, final String action) {
		if (this.isValidSlot(slot)) {
			if (click == null) {
				for (ClickType type : ClickType.values()) {
					this.getClickActions(slot).put(type, action);
				}
				return this;
			}
			this.getClickActions(slot).put(click, action);
		}
		return this;
	}

	public final InventoryMenu setClickCommand(final int slot, final String command) {
		return this.setClickCommand(slot, null, command);
	}

	/**
	 * Uses the same null fan-out rule as setClickAction, but writes to the command table.
	 */
	public final InventoryMenu setClickCommand(final int slot, final ClickType click, final String command) {
		if (this.isValidSlot(slot)) {
			if (click == null) {
				for (ClickType type : ClickType.values()) {
					this.getClickCommands(slot).put(type, command);
				}
				return this;
			}
			this.getClickCommands(slot).put(click, command);
		}
		return this;
	}

	public final InventoryMenu setCloseOnClick(final int slot, final boolean close) {
		return this.setCloseOnClick(slot, null, close);
	}

	/**
	 * Uses the same null fan-out rule as setClickAction, but writes to the close-on-click table.
	 */
	public final InventoryMenu setCloseOnClick(final int slot, final ClickType click, final boolean close) {
		if (this.isValidSlot(slot)) {
			if (click == null) {
				for (ClickType type : ClickType.values()) {
					this.getCloseOnClickMap(slot).put(type, close);
				}
				return this;
			}
			this.getCloseOnClickMap(slot).put(click, close);
		}
		return this;
	}
	
	public final InventoryMenu setSlotEditable(final int slot, final boolean isEditable) {
		if (this.isValidSlot(slot)) {
			this.slotEditable.put(slot, isEditable);
		}
		return this;
	}
	
	/**
	 * Passing null removes the close action, so hasCloseAction then returns false.
	 */
	public final InventoryMenu setCloseAction(String closeAction) {
		this.closeAction = closeAction;
		return this;
	}
	
	/**
	 * A null sound makes hasClickSound false and getClickSound return null.
	 */
	public final InventoryMenu setClickSound(Sound sound) {
		this.clickSound = sound;
		return this;
	}

	public final InventoryMenu setOpenSound(Sound sound) {
		this.openSound = sound;
		return this;
	}


	public final boolean isEditable() {
		return this.isEditable;
	}

	public final boolean hasCloseAction() {
		return this.closeAction != null;
	}

	public final boolean hasClickSound() {
		return this.clickSound != null;
	}
	
	public final boolean hasOpenSound() {
		return this.openSound != null;
	}

	/**
	 * Side effect: getClickActions creates an empty inner map for the slot if none exists, and the
	 * slot is not range-checked here.
	 */
	public final boolean hasClickAction(final int slot, final ClickType click) {
		return this.getClickActions(slot).containsKey(click);
	}

	public final boolean hasClickCommand(final int slot, final ClickType click) {
		return this.getClickCommands(slot).containsKey(click);
	}

	public final boolean hasCloseOnClick(final int slot, final ClickType click) {
		return this.getCloseOnClickMap(slot).containsKey(click);
	}

	public final boolean hasSlotEditable(final int slot) {
		return this.slotEditable.containsKey(slot);
	}


	/**
	 * Returns the live inner map, so a caller's changes alter the menu directly.
	 */
	public final HashMap<ClickType, String> getClickActions(final int slot) {
		this.ensureClickActions(slot);
		return clickActions.get(slot);
	}

	public final HashMap<ClickType, String> getClickCommands(final int slot) {
		this.ensureClickCommands(slot);
		return clickCommands.get(slot);
	}

	public final HashMap<ClickType, Boolean> getCloseOnClickMap(final int slot) {
		this.ensureCloseOnClick(slot);
		return closeOnClick.get(slot);
	}

	public final void ensureClickActions(final int slot) {
		if (!clickActions.containsKey(slot)) {
			HashMap<ClickType, String> map = new HashMap<> ();
			clickActions.put(slot, map);
		}
	}

	public final void ensureClickCommands(final int slot) {
		if (!clickCommands.containsKey(slot)) {
			HashMap<ClickType, String> map = new HashMap<> ();
			clickCommands.put(slot, map);
		}
	}

	public final void ensureCloseOnClick(final int slot) {
		if (!closeOnClick.containsKey(slot)) {
			HashMap<ClickType, Boolean> map = new HashMap<> ();
			closeOnClick.put(slot, map);
		}
	}

	/**
	 * Accepts 0 through size minus one. For a 27-slot inventory, 0 to 26 pass, while 27 and -1
	 * fail.
	 */
	public final boolean isValidSlot(final int slot) {
		if (slot >= 0) {
			if (slot < this.getInventory().getSize()) {
				return true;
			}
		}
		return false;
	}

	public final Inventory getInventory() {
		return this.inventory;
	}

	public final String getCloseAction() {
		return this.hasCloseAction() ? closeAction : null;
	}
	
	public final Sound getClickSound() {
		return this.hasClickSound() ? clickSound : null;	
	}

	public final Sound getOpenSound() {
		return this.hasOpenSound() ? openSound : null;	
	}

	public final String getClickAction(final int slot, final ClickType click) {
		return this.hasClickAction(slot, click) ? this.getClickActions(slot).get(click) : null;	
	}

	public final String getClickCommand(final int slot, final ClickType click) {
		return this.hasClickCommand(slot, click) ? this.getClickCommands(slot).get(click) : null;	
	}

	/**
	 * Unboxes the stored Boolean; a missing entry reads as false.
	 */
	public final boolean shouldCloseOnClick(final int slot, final ClickType click) {
		return this.hasCloseOnClick(slot, click) ? this.getCloseOnClickMap(slot).get(click) : false;
	}

	public final boolean isSlotEditable(final int slot) {
		return this.hasSlotEditable(slot) ? this.slotEditable.get(slot) : false;
	}


	public final boolean hasItem(final int slot) {
		if (this.getItem(slot) != null) {
			return true;
		}
		return false;
	}

	/**
	 * No range check here; the slot goes straight to Inventory.getItem.
	 */
	public final ItemStack getItem(final int slot) {
		return this.getInventory().getItem(slot);
	}

	public final InventoryMenu clearItem(final int slot) {
		this.getInventory().setItem(slot, null);
		return this;
	}

	/**
	 * Removes the slot's whole inner map, unlike removeClickAction, which drops a single click
	 * type.
	 */
	public final InventoryMenu clearClickActions(final int slot) {
		if (clickActions.containsKey(slot)) {
			clickActions.remove(slot);
		}
		return this;
	}

	public final InventoryMenu removeClickAction(final int slot, final ClickType click) {
		if (this.hasClickAction(slot, click)) {
			this.getClickActions(slot).remove(click);
		}
		return this;
	}

	public final InventoryMenu clearClickCommands(final int slot) {
		if (clickCommands.containsKey(slot)) {
			clickCommands.remove(slot);
		}
		return this;
	}

	public final InventoryMenu removeClickCommand(final int slot, final ClickType click) {
		if (this.hasClickCommand(slot, click)) {
			this.getClickCommands(slot).remove(click);
		}
		return this;
	}

	public final InventoryMenu clearSlotEditable(final int slot) {
		if (this.hasSlotEditable(slot)) {
			slotEditable.remove(slot);
		}
		return this;
	}


	/**
	 * Clears the item first, then the action, command and editable tables; closeOnClick entries
	 * for the slot are kept.
	 */
	public final InventoryMenu clearSlot(final int slot) {
		this.clearItem(slot);
		this.clearClickActions(slot);
		this.clearClickCommands(slot);
		this.clearSlotEditable(slot);
		return this;
	}

}
