package com.torvovan.dynesystem.enums;

// The attributes an item can change, by their names in the item's attribute modifiers
public enum ItemAttribute {
	MAX_HEALTH("generic.maxHealth"), FOLLOW_RANGE("generic.followRange"), KNOCKBACK_RESISTANCE("generic.knockbackResistance"),
	MOVEMENT_SPEED("generic.movementSpeed"), ATTACK_DAMAGE("generic.attackDamage"), ATTACK_SPEED("generic.attackSpeed"),
	ARMOR("generic.armor"), ARMOR_TOUGHNESS("generic.armorToughness"), LUCK("generic.luck");
	
	private final String name;
	
	private ItemAttribute(String name) {
		this.name = name;
	}
	
	public final String getName() {
		return this.name;
	}
}
