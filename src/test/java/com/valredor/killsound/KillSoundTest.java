/*
 * Runs the mod on stub classes and checks the chat and sound lines they print, first through
 * startup, then through single kills.
 */
package com.valredor.killsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

public class KillSoundTest {
	private static final Path CONFIG = Path.of("config/killsound.json");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOutput() throws Exception {
		// Deleting the file makes getInstance write the defaults again.
		Files.deleteIfExists(CONFIG);
		// Stub chat and sound calls print, so the buffer holds what the player would see.
		System.setOut(new PrintStream(out));
	}

	@Test
	public void startKeyAndKill() throws Exception {
		Main.main(null);
		assertEquals("[chat] KillSound config: Edit config/killsound.json to customize your kill sound!\n"
			+ "[chat] KillSound is ENABLED\n[sound] minecraft:entity.experience_orb.pickup 1.0 1.0\n", out.toString());
		assertTrue(Files.readString(CONFIG).contains("\"enabled\": true"));
	}

	@Test
	public void killSoundRules() throws Exception {
		class_310 client = class_310.method_1551();
		client.field_1724 = new class_1657();
		client.field_1687 = new Object();
		Files.createDirectories(CONFIG.getParent());
		// The config is reread on each kill, so this id applies to the next two calls.
		Files.writeString(CONFIG, "{\"soundId\": \"Not An Id!\"}");
		KillSoundClient.onPlayerKilled(client, client.field_1724);
		KillSoundClient.onPlayerKilled(client, new class_1657());
		Files.writeString(CONFIG, "{\"enabled\": false}");
		KillSoundClient.onPlayerKilled(client, new class_1657());
		// Of these three kills, only one level-up sound may print.
		assertEquals("[sound] minecraft:entity.player.levelup 1.0 1.0\n", out.toString());
	}
}
