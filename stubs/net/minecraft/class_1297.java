package net.minecraft;

/** Stand-in for Minecraft's entity. */
public class class_1297 {
	/**
	 * Prints; plays no sound.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		System.out.println("[sound] " + sound.id().id() + " " + volume + " " + pitch);
	}
}
