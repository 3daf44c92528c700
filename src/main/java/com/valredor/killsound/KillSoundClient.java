/*
 * Registers a binding on the K key at client start-up and, at the end of every client tick,
 * answers each press by sending two messages to client.field_1724: the config file path and
 * whether the sound is enabled. onPlayerKilled is the static entry point that LivingEntityMixin
 * calls. It returns early when field_1724 or field_1687 is null, when the victim is the local
 * player, or when the config is disabled. Otherwise it plays config.soundId at the configured
 * volume and pitch, and falls back to "entity.player.levelup" at 1.0/1.0 if that throws.
 */
package com.valredor.killsound;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class KillSoundClient implements ClientModInitializer {
	
	private static final String KEY_CATEGORY = "key.killsound.category";
	private static final String KEY_OPEN_CONFIG = "key.killsound.open_config";
	
	/**
	 * Assigned in onInitializeClient before the tick listener is registered, so the listener never
	 * sees it null.
	 */
	private class_304 openConfigKey;

	@Override
	public void onInitializeClient() {
		// Register keybinding
		openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
			KEY_OPEN_CONFIG,
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_K,
			class_304.class_11900.method_74698(class_2960.method_60654(KEY_CATEGORY))
		));
		
		// Register client tick event to check for key press
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Repeats until method_1436 returns false, so one tick can call openConfigScreen
			// several times.
			while (openConfigKey.method_1436()) {
				openConfigScreen(client);
			}
		});
	}
	
	private void openConfigScreen(class_310 client) {
		// With no field_1724 there is nobody to send messages to, so the press is dropped
		// silently.
		if (client.field_1724 != null) {
			client.field_1724.method_7353(
				class_2561.method_43470("KillSound config: Edit " + KillSoundConfig.getInstance().getConfigPath() + " to customize your kill sound!"),
				false
			);
			client.field_1724.method_7353(
				class_2561.method_43470("KillSound is " + (KillSoundConfig.getInstance().enabled ? "ENABLED" : "DISABLED")),
				false
			);
		}
	}
	
	public static void onPlayerKilled(class_310 client, class_1657 killedPlayer) {
		// Both fields are checked because the sound below is played through field_1724.
		if (client.field_1724 == null || client.field_1687 == null) {
			return;
		}
		
		// Don't play sound if you killed yourself
		if (killedPlayer.equals(client.field_1724)) {
			return;
		}
		
		// Get config and check if enabled
		KillSoundConfig config = KillSoundConfig.getInstance();
		if (!config.enabled) {
			return;
		}
		
		// Get and play the kill sound from config
		try {
			// If any call in this block throws, the fallback branch plays instead of the
			// configured sound.
			class_2960 soundId = class_2960.method_60654(config.soundId);
			class_3414 soundEvent = class_3414.method_47908(soundId);
			client.field_1724.method_5783(
				soundEvent,
				config.volume,
				config.pitch
			);
		} catch (Exception e) {
			// Fallback to vanilla sound if the configured sound can't be used
			try {
				class_3414 fallbackSound = class_3414.method_47908(
					class_2960.method_60654("entity.player.levelup")
				);
				client.field_1724.method_5783(
					fallbackSound,
					1.0f,
					1.0f
				);
			} catch (Exception ex) {
				// When the fallback also fails, the error is only printed and no sound plays.
				ex.printStackTrace();
			}
		}
	}
}
