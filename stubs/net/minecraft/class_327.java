// Stand-in for Minecraft's font: a fixed 6 px advance per character and 9 px lines.
package net.minecraft;

public class class_327 {

    public final int field_2000 = 9;

    public int method_27525(class_2561 text) {
        return text.toString().length() * 6;
    }
}
