package com.torvovan.dynesystem.enums;

// The slots an entity wears or holds items in; the id is the place in getSlots(), from 0
public enum EquipmentSlot {
	MAINHAND("mainhand"), OFFHAND("offhand"), HELMET("head"), CHESTPLATE("chest"), LEGGINGS("legs"), BOOTS("feet");
	
	private final String slotName;
	
	private EquipmentSlot(String slotName) {
		this.slotName = slotName;
	}
	
	// The slot's name in an item's attribute modifiers
	public final String getSlotName() {
		return this.slotName;
	}
	
	// Null for an id outside 0 to 5
	public final static EquipmentSlot getById(int id) {
		return (id >= 0 && id < values().length) ? values()[id] : null;
	}
	
	public final static EquipmentSlot[] getSlots() {
		return values();
	}
}
