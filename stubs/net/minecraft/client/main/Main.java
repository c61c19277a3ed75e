// Stand-in for Minecraft's main: builds a level from the command line and draws one HUD frame.
package net.minecraft.client.main;

import java.util.Arrays;

import net.minecraft.Blocks;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_9779;

public final class Main {

    private Main() {
    }

    /** Arguments: ID@x,y,z (a block), unloaded@chunkX,chunkZ, target@x,y,z (else a miss); see README. */
    public static void main(String[] args) {
        class_638 level = new class_638();
        class_3965 hitResult = new class_3965(new class_2338(0, 0, 0), true);
        try {
            for (String arg : args) {
                String name = arg.split("@")[0];
                int[] n = arg.matches("[a-z_]+@-?\\d+(,-?\\d+)*")
                        ? Arrays.stream(arg.split("[@,]")).skip(1).mapToInt(Integer::parseInt).toArray()
                        : new int[0];
                if (n.length != (name.equals("unloaded") ? 2 : 3)) {
                    throw new IllegalArgumentException("malformed argument: " + arg);
                } else if (name.equals("unloaded")) {
                    level.unloadChunk(n[0], n[1]);
                } else if (name.equals("target")) {
                    hitResult = new class_3965(new class_2338(n[0], n[1], n[2]), false);
                } else {
                    level.set(new class_2338(n[0], n[1], n[2]), Blocks.get(name));
                }
            }
        } catch (IllegalArgumentException e) {
            System.err.println("Cannot start: " + e.getMessage());
            System.exit(2);
        }

        new class_310(level, hitResult);
        class_332 graphics = new class_332(427, 240);
        new class_329().method_1753(graphics, new class_9779());
        graphics.drawn.forEach(System.out::println);
    }
}
