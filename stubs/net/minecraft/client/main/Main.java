package net.minecraft.client.main;

import com.valredor.killsound.KillSoundClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's main. It applies no mixins, so it reports a kill as LivingEntityMixin does. */
public class Main {
	public static void main(String[] args) {
		class_310 client = class_310.method_1551();
		client.field_1724 = new class_1657();
		client.field_1687 = new Object();
		new KillSoundClient().onInitializeClient();
		KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.code == GLFW.GLFW_KEY_K).forEach(binding -> binding.presses++);
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
		KillSoundClient.onPlayerKilled(client, new class_1657());
	}
}
