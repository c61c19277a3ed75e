// Stand-in for Minecraft's block registry: air, stone and the copper blocks, by game id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class Blocks {

    private static final Map<String, class_2248> BY_ID = new HashMap<>();
    static final Map<class_2248, class_2248> WAX_OFF = new HashMap<>();

    static {
        add(new class_2248("air"));
        add(new class_2248("stone"));
        String[] ids = {"copper_block", "exposed_copper", "weathered_copper", "oxidized_copper"};
        for (class_5955.Stage stage : class_5955.Stage.values()) {
            String id = ids[stage.ordinal()];
            WAX_OFF.put(add(new class_2248("waxed_" + id)), add(new class_5955(id, stage)));
        }
    }

    private static class_2248 add(class_2248 block) {
        BY_ID.put(block.id, block);
        return block;
    }

    /** Throws IllegalArgumentException for an unknown id. */
    public static class_2248 get(String id) {
        class_2248 block = BY_ID.get(id);
        if (block == null) {
            throw new IllegalArgumentException("unknown block id: " + id);
        }
        return block;
    }
}
