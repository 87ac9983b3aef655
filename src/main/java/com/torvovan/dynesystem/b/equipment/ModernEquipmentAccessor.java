/*
 * Reads and writes both hands and the four armour slots through the two-handed Bukkit API, behind
 * the EquipmentAccess interface. A Player, any LivingEntity or a bare PlayerInventory each gets a
 * get and a set method keyed by EquipmentSlot; the int overloads turn the id into a slot with
 * EquipmentSlot.getById and delegate. A switch sends each slot constant to one Bukkit getter or
 * setter, and no fields are kept, so calls can come in any order.
 */
package com.torvovan.dynesystem.b.equipment;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import com.torvovan.dynesystem.nms.api.EquipmentAccess;
import com.torvovan.dynesystem.enums.EquipmentSlot;

/**
 * Unlike the single-hand accessor, OFFHAND is a real slot here, read with getItemInOffHand and
 * written with setItemInOffHand; only constants outside the six handled ones fall through to the
 * default branch.
 */
public class ModernEquipmentAccessor implements EquipmentAccess {

    /**
     * Converts the id to a slot and delegates; if getById yields null, the switch in the slot
     * overload throws NullPointerException, because a switch cannot take a null enum.
     */
    @Override
    public ItemStack getItem(Player player, int id) {
        return getItem(player, EquipmentSlot.getById(id));
    }

    /**
     * Each hand has its own inventory getter, getItemInMainHand or getItemInOffHand, and each
     * armour slot maps to its inventory getter; any constant not listed returns null.
     */
    @Override
    public ItemStack getItem(Player player, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND : return player.getInventory().getItemInMainHand();
            case OFFHAND : return player.getInventory().getItemInOffHand();
            case HELMET : return player.getInventory().getHelmet();
            case CHESTPLATE : return player.getInventory().getChestplate();
            case LEGGINGS : return player.getInventory().getLeggings();
            case BOOTS : return player.getInventory().getBoots();
            default : return null;
        }
    }

    /**
     * Same id conversion, for entities that need not be players.
     */
    @Override
    public ItemStack getItem(LivingEntity livingEntity, int id) {
        return getItem(livingEntity, EquipmentSlot.getById(id));
    }


    /**
     * Goes through getEquipment() instead of an inventory, so mobs work as well; the hand and
     * armour mapping matches the Player overload.
     */
    @Override
    public ItemStack getItem(LivingEntity livingEntity, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND : return livingEntity.getEquipment().getItemInMainHand();
            case OFFHAND : return livingEntity.getEquipment().getItemInOffHand();
            case HELMET : return livingEntity.getEquipment().getHelmet();
            case CHESTPLATE : return livingEntity.getEquipment().getChestplate();
            case LEGGINGS : return livingEntity.getEquipment().getLeggings();
            case BOOTS : return livingEntity.getEquipment().getBoots();
            default : return null;
        }
    }

    /**
     * Id conversion for the inventory-based lookup.
     */
    @Override
    public ItemStack getItem(PlayerInventory inventory, int id) {
        return getItem(inventory, EquipmentSlot.getById(id));
    }

    /**
     * Reads from an inventory the caller already holds, so the owning player need not be looked
     * up; unlisted constants return null.
     */
    @Override
    public ItemStack getItem(PlayerInventory inventory, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND : return inventory.getItemInMainHand();
            case OFFHAND : return inventory.getItemInOffHand();
            case HELMET : return inventory.getHelmet();
            case CHESTPLATE : return inventory.getChestplate();
            case LEGGINGS : return inventory.getLeggings();
            case BOOTS : return inventory.getBoots();
            default : return null;
        }
    }

    /**
     * Converts the id and delegates; a null slot from getById makes the switch throw
     * NullPointerException.
     */
    @Override
    public void setItem(Player player, ItemStack item, int id) {
        setItem(player, item, EquipmentSlot.getById(id));
    }

    /**
     * Every slot, both hands included, is written through the player's inventory setters; the item
     * goes to Bukkit unchecked, null included.
     */
    @Override
    public void setItem(Player player, ItemStack item, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND :
                player.getInventory().setItemInMainHand(item);
                break;
            case OFFHAND :
                player.getInventory().setItemInOffHand(item);
                break;
            case HELMET :
                player.getInventory().setHelmet(item);
                break;
            case CHESTPLATE :
                player.getInventory().setChestplate(item);
                break;
            case LEGGINGS :
                player.getInventory().setLeggings(item);
                break;
            case BOOTS :
                player.getInventory().setBoots(item);
                break;
            // Constants outside the six handled slots leave the player unchanged without any
            // signal to the caller.
            default :
                break;
        }
    }

    /**
     * Id conversion for writes to any living entity.
     */
    @Override
    public void setItem(LivingEntity livingEntity, ItemStack item, int id) {
        setItem(livingEntity, item, EquipmentSlot.getById(id));
    }


    /**
     * Writes into the entity's equipment view, so mobs can be equipped as well as players, with
     * the same slot mapping as the Player overload.
     */
    @Override
    public void setItem(LivingEntity livingEntity, ItemStack item, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND :
                livingEntity.getEquipment().setItemInMainHand(item);
                break;
            case OFFHAND :
                livingEntity.getEquipment().setItemInOffHand(item);
                break;
            case HELMET :
                livingEntity.getEquipment().setHelmet(item);
                break;
            case CHESTPLATE :
                livingEntity.getEquipment().setChestplate(item);
                break;
            case LEGGINGS :
                livingEntity.getEquipment().setLeggings(item);
                break;
            case BOOTS :
                livingEntity.getEquipment().setBoots(item);
                break;
            // Unknown constants are ignored.
            default :
                break;
        }
    }

    /**
     * Id conversion for writes to a bare inventory.
     */
    @Override
    public void setItem(PlayerInventory inventory, ItemStack item, int id) {
        setItem(inventory, item, EquipmentSlot.getById(id));
    }

    /**
     * Writes straight into the given inventory, for callers that hold only the inventory and not
     * its owner.
     */
    @Override
    public void setItem(PlayerInventory inventory, ItemStack item, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND :
                inventory.setItemInMainHand(item);
                break;
            case OFFHAND :
                inventory.setItemInOffHand(item);
                break;
            case HELMET :
                inventory.setHelmet(item);
                break;
            case CHESTPLATE :
                inventory.setChestplate(item);
                break;
            case LEGGINGS :
                inventory.setLeggings(item);
                break;
            case BOOTS :
                inventory.setBoots(item);
                break;
            default :
                break;
        }
    }
}
