// Stand-in for Minecraft's HUD; the game's own HUD layers are not drawn here.
package net.minecraft;

public class class_329 {

    public void method_1753(class_332 graphics, class_9779 deltaTracker) {
    }
}
