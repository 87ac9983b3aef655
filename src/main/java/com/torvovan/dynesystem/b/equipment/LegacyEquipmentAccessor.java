/*
 * Reads and writes the held item and the four armour slots on servers with a single hand, behind
 * the EquipmentAccess interface. Each of the three targets, a Player, any LivingEntity or a bare
 * PlayerInventory, has a get and a set method keyed by EquipmentSlot, plus an int overload that
 * converts the id through EquipmentSlot.getById and delegates. The slot methods map each constant
 * to one Bukkit getter or setter with a switch, and the class holds no fields, so calls do not
 * depend on each other or on their order.
 */
package com.torvovan.dynesystem.b.equipment;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import com.torvovan.dynesystem.nms.api.EquipmentAccess;
import com.torvovan.dynesystem.enums.EquipmentSlot;

// Servers without an off hand: OFFHAND reads as null and writes to it are ignored.
public class LegacyEquipmentAccessor implements EquipmentAccess {

    /**
     * Converts the numeric id to a slot and delegates; if getById yields null for some id, the
     * switch in the slot overload throws NullPointerException, because Java cannot switch on a
     * null enum.
     */
    @Override
    public ItemStack getItem(Player player, int id) {
        return getItem(player, EquipmentSlot.getById(id));
    }

    /**
     * MAINHAND goes to getItemInHand and each armour slot to its own inventory getter, while the
     * default branch returns null for any other constant, so an unlisted slot reads the same as
     * OFFHAND.
     */
    @Override
    public ItemStack getItem(Player player, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND : return player.getInventory().getItemInHand();
            case OFFHAND : return null;
            case HELMET : return player.getInventory().getHelmet();
            case CHESTPLATE : return player.getInventory().getChestplate();
            case LEGGINGS : return player.getInventory().getLeggings();
            case BOOTS : return player.getInventory().getBoots();
            default : return null;
        }
    }

    /**
     * Same id conversion as the Player overload, for entities that need not be players.
     */
    @Override
    public ItemStack getItem(LivingEntity livingEntity, int id) {
        return getItem(livingEntity, EquipmentSlot.getById(id));
    }

    /**
     * Reads through getEquipment() instead of an inventory, so mobs work as well as players; the
     * slot mapping matches the Player version.
     */
    @Override
    public ItemStack getItem(LivingEntity livingEntity, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND : return livingEntity.getEquipment().getItemInHand();
            case OFFHAND : return null;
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
     * Lets a caller that holds only a PlayerInventory read a slot without looking up the
     * inventory's owner; same mapping and null results as the other overloads.
     */
    @Override
    public ItemStack getItem(PlayerInventory inventory, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND : return inventory.getItemInHand();
            case OFFHAND : return null;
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
     * The main hand is written through the Player's own setItemInHand rather than through the
     * inventory, while the armour slots use the inventory setters; the item is passed to Bukkit
     * unchecked, null included.
     */
    @Override
    public void setItem(Player player, ItemStack item, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND :
                player.setItemInHand(item);
                break;
            case OFFHAND :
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
            // Any constant not listed leaves the entity unchanged and reports nothing to the
            // caller.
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
     * Writes to the entity's equipment view, so the change applies to mobs as well as players.
     */
    @Override
    public void setItem(LivingEntity livingEntity, ItemStack item, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND :
                livingEntity.getEquipment().setItemInHand(item);
                break;
            case OFFHAND :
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
     * Writes straight into the given inventory with the same slot mapping, which is useful when
     * only the inventory is at hand.
     */
    @Override
    public void setItem(PlayerInventory inventory, ItemStack item, EquipmentSlot slot) {
        switch (slot) {
            case MAINHAND :
                inventory.setItemInHand(item);
                break;
            case OFFHAND :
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
