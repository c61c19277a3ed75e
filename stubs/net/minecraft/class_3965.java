// Stand-in for Minecraft's block hit result; a miss still carries a position, as the game's does.
package net.minecraft;

public class class_3965 extends class_239 {

    private final class_2338 pos;
    private final boolean miss;

    public class_3965(class_2338 pos, boolean miss) {
        this.pos = pos;
        this.miss = miss;
    }

    @Override
    public class_240 method_17783() {
        return miss ? class_240.MISS : class_240.field_1332;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
