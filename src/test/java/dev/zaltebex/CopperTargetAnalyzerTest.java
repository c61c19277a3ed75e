package dev.zaltebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import net.minecraft.Blocks;
import net.minecraft.class_2338;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class CopperTargetAnalyzerTest {

    private static final class_2338 TARGET = new class_2338(0, 64, 0);

    private final class_638 level = new class_638();

    @Test
    void waxedTargetCountsUnwaxedCopperWithinManhattanFour() {
        level.set(TARGET, Blocks.get("waxed_exposed_copper"));
        level.set(new class_2338(4, 64, 0), Blocks.get("weathered_copper"));
        level.set(new class_2338(2, 66, 1), Blocks.get("copper_block"));
        level.set(new class_2338(0, 65, 0), Blocks.get("waxed_copper_block"));
        assertEquals(Optional.of(new TargetDiagnostic(true, new OxidationAnalysis(
                OxidationStage.EXPOSED, OxidationAnalysis.Status.WAXED, 0, 0, 1, 0.0D, true))),
                CopperTargetAnalyzer.analyze(level, TARGET));
    }

    @Test
    void unloadedNeighborMarksIncompleteAndUnloadedOrNonCopperTargetGivesNothing() {
        level.set(TARGET, Blocks.get("oxidized_copper"));
        level.unloadChunk(-1, 0);
        assertFalse(CopperTargetAnalyzer.analyze(level, TARGET).orElseThrow().analysis().completeNeighborhood());
        assertTrue(CopperTargetAnalyzer.analyze(level, new class_2338(-1, 64, 0)).isEmpty());
        level.set(TARGET, Blocks.get("stone"));
        assertTrue(CopperTargetAnalyzer.analyze(level, TARGET).isEmpty());
    }
}
