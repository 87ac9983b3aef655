/*
 * Sends formatted chat to players and dumps an item's NBT as text on the v1_8_R2 server internals.
 * sendChat turns the message into chat JSON, builds one packet and writes it to each player's
 * connection, and itemToJson saves a server copy of the item into a compound and returns its text.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.Collection;

import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.NBTTagCompound;
import net.minecraft.server.v1_8_R2.PacketPlayOutChat;
import net.minecraft.server.v1_8_R2.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import com.torvovan.dynesystem.nms.api.ItemMessenger;
import com.torvovan.dynesystem.util.ChatText;

public class NmsAdapter1_8R2 extends ChatText implements ItemMessenger {

    @Override
    public void sendChat(Collection<Player> players, String message) {
        // Called through the class name, so it is static and uses no state inherited from
        // ChatText.
        String fullChatJson = ChatText.toChatJson(message);
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(fullChatJson);

        // One packet object serves every player; an empty collection sends nothing.
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);

        for (Player player : players) {
            // The cast throws ClassCastException for a Player that is not a CraftPlayer.
            CraftPlayer craftPlayer = (CraftPlayer) player;
            PlayerConnection playerConnection = craftPlayer.getHandle().playerConnection;
            playerConnection.sendPacket(packet);
        }
    }

    @Override
    public String itemToJson(ItemStack item) {
        net.minecraft.server.v1_8_R2.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(item);

        NBTTagCompound compound = nmsItemStack.save(new NBTTagCompound());
        // Every double quote is removed, so a tag value written as "abc" comes back as abc.
        return compound.toString().replaceAll("\"", "");
    }
}
