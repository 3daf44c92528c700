package net.minecraft;

/** Stand-in for Minecraft's identifier, held as namespace:path (namespace minecraft when none is given). */
public record class_2960(String id) {
	public static class_2960 method_60654(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		if (!full.matches("[a-z0-9_.-]*:[a-z0-9/._-]*")) {
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + id);
		}
		return new class_2960(full);
	}
}
