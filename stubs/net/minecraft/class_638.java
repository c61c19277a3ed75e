// Stand-in for Minecraft's client level: block states by position, and chunks that are not loaded.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_638 {

    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Set<List<Integer>> unloadedChunks = new HashSet<>();

    public void set(class_2338 pos, class_2248 block) {
        states.put(pos, new class_2680(block));
    }

    public void unloadChunk(int chunkX, int chunkZ) {
        unloadedChunks.add(List.of(chunkX, chunkZ));
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, new class_2680(Blocks.get("air")));
    }

    public boolean method_8477(class_2338 pos) {
        return !unloadedChunks.contains(List.of(pos.x() >> 4, pos.z() >> 4));
    }
}
