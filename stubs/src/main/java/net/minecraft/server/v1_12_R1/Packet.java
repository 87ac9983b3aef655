// Stand-in for the 1.12 server's Packet (host code, not part of the plug-in): each packet's toString() is what the client shows of it.
package net.minecraft.server.v1_12_R1;

public interface Packet<T> {
}
