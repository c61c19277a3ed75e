package dev.zaltebex;

import static dev.zaltebex.OxidationStage.EXPOSED;
import static dev.zaltebex.OxidationStage.OXIDIZED;
import static dev.zaltebex.OxidationStage.UNAFFECTED;
import static dev.zaltebex.OxidationStage.WEATHERED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class OxidationMathTest {

    @Test
    void activeChanceFollowsTheWorkedExample() {
        OxidationAnalysis analysis = OxidationMath.analyze(EXPOSED, false, List.of(WEATHERED, EXPOSED, EXPOSED), true);
        assertEquals(OxidationAnalysis.Status.ACTIVE, analysis.status());
        assertEquals(0.014222D, analysis.advanceChancePerSelection(), 1e-6D);
        assertEquals(0.010667D, OxidationMath.analyze(UNAFFECTED, false,
                List.of(EXPOSED, UNAFFECTED, UNAFFECTED), true).advanceChancePerSelection(), 1e-6D);
    }

    @Test
    void waxedWinsOverFinalAndFinalOverBlocked() {
        List<OxidationStage> earlier = List.of(UNAFFECTED, EXPOSED);
        assertEquals(OxidationAnalysis.Status.WAXED, OxidationMath.analyze(OXIDIZED, true, earlier, true).status());
        assertEquals(OxidationAnalysis.Status.FINAL, OxidationMath.analyze(OXIDIZED, false, earlier, true).status());
        assertEquals(new OxidationAnalysis(WEATHERED, OxidationAnalysis.Status.BLOCKED, 2, 0, 0, 0.0D, true),
                OxidationMath.analyze(WEATHERED, false, earlier, true));
    }

    @Test
    void rejectsMissingTargetOrStages() {
        assertThrows(IllegalArgumentException.class, () -> OxidationMath.analyze(null, false, List.of(), true));
        assertThrows(IllegalArgumentException.class,
                () -> OxidationMath.analyze(EXPOSED, false, Arrays.asList(EXPOSED, null), true));
    }
}
