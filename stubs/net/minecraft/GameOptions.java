// Stand-in for Minecraft's game options: only the hide-GUI toggle (F1).
package net.minecraft;

public class GameOptions {

    public boolean field_1842;
}
