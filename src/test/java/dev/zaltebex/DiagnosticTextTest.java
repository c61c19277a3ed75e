package dev.zaltebex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DiagnosticTextTest {

    private static String blocked(int earlier) {
        return DiagnosticText.detail(new TargetDiagnostic(false, new OxidationAnalysis(
                OxidationStage.WEATHERED, OxidationAnalysis.Status.BLOCKED, earlier, 0, 0, 0.0D, true))).toString();
    }

    @Test
    void blockedUsesTheSingularOnlyForOneEarlierBlock() {
        assertEquals("Blocked by 1 earlier-stage block", blocked(1));
        assertEquals("Blocked by 3 earlier-stage blocks", blocked(3));
    }
}
