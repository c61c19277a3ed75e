// Stand-in for Minecraft's block type, named by its game id.
package net.minecraft;

public class class_2248 {

    public final String id;

    public class_2248(String id) {
        this.id = id;
    }
}
