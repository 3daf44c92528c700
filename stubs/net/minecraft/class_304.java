package net.minecraft;

/** Stand-in for Minecraft's key binding. */
public class class_304 {
	public final int code;
	public int presses;

	public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
		this.code = code;
	}

	/** True once for each press counted. */
	public boolean method_1436() {
		if (presses > 0) {
			presses--;
			return true;
		}
		return false;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
