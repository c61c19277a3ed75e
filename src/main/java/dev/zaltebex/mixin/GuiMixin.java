/*
 * Appends ZalteBexClient's panel at the end of class_329's method_1753, after everything else that
 * method draws, and passes along its graphics argument.
 */
package dev.zaltebex.mixin;

import dev.zaltebex.ZalteBexClient;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
abstract class GuiMixin {

    /**
     * The handler's parameters must match method_1753's arguments, followed by CallbackInfo.
     */
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void zaltebex$render(
            class_332 graphics,
            class_9779 deltaTracker,
            CallbackInfo callbackInfo) {
        ZalteBexClient.render(graphics);
    }
}
