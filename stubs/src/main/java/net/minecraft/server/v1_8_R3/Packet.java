// Stand-in for the v1_8_R3 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R3;

public interface Packet<T> {
}
