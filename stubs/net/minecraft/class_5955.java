// Stand-in for Minecraft's weathering copper block: an unwaxed copper block and its stage.
package net.minecraft;

public class class_5955 extends class_2248 {

    /** The weathering stages, from least to most oxidized. */
    public enum Stage {
        UNAFFECTED,
        EXPOSED,
        WEATHERED,
        OXIDIZED
    }

    private final Stage stage;

    public class_5955(String id, Stage stage) {
        super(id);
        this.stage = stage;
    }

    public Stage method_33622() {
        return stage;
    }
}
