// Stand-in for the v1_10_R1 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_10_R1;

public interface Packet<T> {
}
