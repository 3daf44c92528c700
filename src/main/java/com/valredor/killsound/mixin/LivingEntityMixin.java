/*
 * Hooks the start of class_1309.method_6078 on the client and forwards a kill to
 * KillSoundClient.onPlayerKilled. It does so only when the dying entity is a class_1657 and
 * source.method_5529() equals the local player, field_1724. In every other case, including a null
 * client, field_1724 or field_1687, it returns without effect.
 */
package com.valredor.killsound.mixin;

import com.valredor.killsound.KillSoundClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
@Environment(EnvType.CLIENT)
public abstract class LivingEntityMixin {
	
	/**
	 * Runs at HEAD, before method_6078's own body, and never uses ci to cancel it.
	 */
	@Inject(at = @At("HEAD"), method = "method_6078(Lnet/minecraft/class_1282;)V")
	private void onDeath(class_1282 source, CallbackInfo ci) {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null || client.field_1687 == null) {
			return;
		}
		
		// Check if this entity is a player
		class_1309 self = (class_1309)(Object)this;
		if (!(self instanceof class_1657)) {
			return;
		}
		
		class_1657 killedPlayer = (class_1657) self;
		
		// Check if the killer is the player
		class_1297 attacker = source.method_5529();
		// equals is called on attacker, so the null test must come first.
		if (attacker != null && attacker.equals(client.field_1724)) {
			// You killed this player!
			KillSoundClient.onPlayerKilled(client, killedPlayer);
		}
	}
}
