package net.minecraft;

/** Stand-in for Minecraft's player. */
public class class_1657 extends class_1309 {
	/**
	 * Ignores overlay; prints.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println("[chat] " + message.text());
	}
}
