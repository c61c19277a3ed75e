package dev.zaltebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.Blocks;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class ZalteBexClientTest {

    private static final class_2338 TARGET = new class_2338(0, 64, 0);

    private final class_638 level = new class_638();
    private final class_310 minecraft = new class_310(level, new class_3965(TARGET, false));

    private List<String> render() {
        class_332 graphics = new class_332(427, 240);
        ZalteBexClient.render(graphics);
        return graphics.drawn;
    }

    @Test
    void launcherStartsTheModAndItsMixinDrawsThePanel() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        System.setOut(new PrintStream(out, true));
        System.setErr(System.out);
        try {
            Launcher.main(new String[] {"exposed_copper@0,64,0", "exposed_copper@1,64,0",
                    "exposed_copper@0,64,1", "weathered_copper@0,66,0", "target@0,64,0"});
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        assertTrue(out.toString().contains("INFO zaltebex - ZalteBex ready"), out::toString);
        assertTrue(out.toString().endsWith(String.format("fill 92,133 to 334,161 #B0000000%n"
                + "text 96,136 #FFF4E7D3 Exposed (unwaxed)%n"
                + "text 96,147 #FFF4E7D3 1.42%% per random tick (2 same, 1 later)%n")), out::toString);
    }

    @Test
    void incompleteScanAddsTheWarningRow() {
        level.set(TARGET, Blocks.get("waxed_copper_block"));
        level.unloadChunk(0, -1);
        assertEquals(List.of("fill 137,133 to 289,172 #B0000000",
                "text 141,136 #FFF4E7D3 Unaffected (waxed)",
                "text 141,147 #FFF4E7D3 Waxed: never oxidizes",
                "text 141,158 #FFFFD166 Nearby chunks not loaded"), render());
    }

    @Test
    void drawsNothingWhenTheGuiIsHiddenAScreenIsOpenOrTheHitIsAMiss() {
        level.set(TARGET, Blocks.get("copper_block"));
        minecraft.field_1690.field_1842 = true;
        assertEquals(List.of(), render());
        minecraft.field_1690.field_1842 = false;
        minecraft.field_1755 = new Object();
        assertEquals(List.of(), render());
        minecraft.field_1755 = null;
        minecraft.field_1765 = new class_3965(TARGET, true);
        assertEquals(List.of(), render());
    }
}
