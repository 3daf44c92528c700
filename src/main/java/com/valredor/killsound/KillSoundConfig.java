package com.valredor.killsound;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/** The kill sound's settings, read from config/killsound.json at each use. */
public class KillSoundConfig {
	private static final Path PATH = Path.of("config", "killsound.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public boolean enabled = true;
	public String soundId = "entity.experience_orb.pickup";
	public float volume = 1.0f;
	public float pitch = 1.0f;

	/** Writes the defaults when the file is missing; keeps them on an error. */
	public static KillSoundConfig getInstance() {
		KillSoundConfig config = new KillSoundConfig();
		try {
			if (Files.notExists(PATH)) {
				Files.createDirectories(PATH.getParent());
				Files.writeString(PATH, GSON.toJson(config));
			}
			config = Objects.requireNonNull(GSON.fromJson(Files.readString(PATH), KillSoundConfig.class), "Empty " + PATH);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}

	public String getConfigPath() {
		return PATH.toString();
	}
}
