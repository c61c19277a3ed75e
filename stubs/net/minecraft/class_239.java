// Stand-in for Minecraft's hit result: what the crosshair meets.
package net.minecraft;

public abstract class class_239 {

    public enum class_240 {
        MISS,
        field_1332
    }

    public abstract class_240 method_17783();
}
