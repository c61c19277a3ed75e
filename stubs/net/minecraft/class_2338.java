// Stand-in for Minecraft's block position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {

    public int method_19455(class_2338 other) {
        return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
    }

    /** Every position of the box with the given half sizes around the centre. */
    public static Iterable<class_2338> method_25996(class_2338 centre, int rangeX, int rangeY, int rangeZ) {
        List<class_2338> positions = new ArrayList<>();
        for (int dx = -rangeX; dx <= rangeX; dx++) {
            for (int dy = -rangeY; dy <= rangeY; dy++) {
                for (int dz = -rangeZ; dz <= rangeZ; dz++) {
                    positions.add(new class_2338(centre.x + dx, centre.y + dy, centre.z + dz));
                }
            }
        }
        return positions;
    }
}
