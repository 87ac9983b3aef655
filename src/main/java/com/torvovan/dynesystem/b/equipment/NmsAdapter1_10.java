/*
 * Sends formatted chat to players and dumps an item's NBT as text on the v1_10_R1 server
 * internals. sendChat turns the message into chat JSON with ChatText, builds one packet and writes
 * it to each player's connection, and itemToJson copies the Bukkit item into a server item and
 * saves it to a compound.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.Collection;

import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.NBTTagCompound;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;
import net.minecraft.server.v1_10_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import com.torvovan.dynesystem.nms.api.ItemMessenger;
import com.torvovan.dynesystem.util.ChatText;

public class NmsAdapter1_10 implements ItemMessenger {

    @Override
    public void sendChat(Collection<Player> players, String message) {
        String fullChatJson = ChatText.toChatJson(message);
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(fullChatJson);

        // The packet is built once and sent to every player; with an empty collection nothing is
        // sent.
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);

        for (Player player : players) {
            // The cast needs the CraftBukkit player class and throws ClassCastException for any
            // other Player implementation.
            CraftPlayer craftPlayer = (CraftPlayer) player;
            PlayerConnection playerConnection = craftPlayer.getHandle().playerConnection;
            playerConnection.sendPacket(packet);
        }
    }

    @Override
    public String itemToJson(ItemStack item) {
        // asNMSCopy produces a separate server item, so saving it leaves the caller's stack
        // untouched.
        net.minecraft.server.v1_10_R1.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(item);

        NBTTagCompound compound = nmsItemStack.save(new NBTTagCompound());
        // Quotes are stripped from the NBT text.
        return compound.toString().replaceAll("\"", "");
    }
}
