package net.minecraft;

/** Stand-in for Minecraft's client. */
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_1657 field_1724;
	/**
	 * World typed Object here.
	 */
	public Object field_1687;

	public static class_310 method_1551() {
		return INSTANCE;
	}
}
