// Stand-in for Minecraft's game client: the one instance, with the fields the mod reads.
package net.minecraft;

public class class_310 {

    private static class_310 instance;

    public final GameOptions field_1690 = new GameOptions();
    public Object field_1755; // the open screen, or null
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();

    public class_310(class_638 level, class_239 hitResult) {
        field_1687 = level;
        field_1765 = hitResult;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
