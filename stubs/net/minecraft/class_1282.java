package net.minecraft;

/** Stand-in for Minecraft's damage source. */
public record class_1282(class_1297 attacker) {
	public class_1297 method_5529() {
		return attacker;
	}
}
