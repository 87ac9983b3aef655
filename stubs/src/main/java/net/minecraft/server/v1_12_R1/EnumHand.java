// Stand-in for the 1.12 server's EnumHand (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public enum EnumHand {
	MAIN_HAND
}
