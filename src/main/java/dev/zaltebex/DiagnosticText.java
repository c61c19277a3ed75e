/*
 * Builds the HUD header, the status line and the incomplete-scan warning from a TargetDiagnostic,
 * using hud.zaltebex translation keys with the stage, counts and chance as arguments.
 */
package dev.zaltebex;

import java.util.Locale;

import net.minecraft.class_2561;

public final class DiagnosticText {

    private DiagnosticText() {
    }

    public static class_2561 header(TargetDiagnostic diagnostic) {
        OxidationAnalysis analysis = diagnostic.analysis();
        return class_2561.method_43469(
                "hud.zaltebex.header",
                class_2561.method_43471(analysis.stage().translationKey()),
                class_2561.method_43471(
                        diagnostic.waxed() ? "hud.zaltebex.waxed" : "hud.zaltebex.unwaxed"));
    }

    public static class_2561 detail(TargetDiagnostic diagnostic) {
        OxidationAnalysis analysis = diagnostic.analysis();
        // The switch names every Status, so adding a value stops compilation until a case is added
        // here.
        return switch (analysis.status()) {
            case WAXED -> class_2561.method_43471("hud.zaltebex.status.waxed");
            case FINAL -> class_2561.method_43471("hud.zaltebex.status.final");
            // Exactly one earlier-stage neighbor uses the singular key; any other count uses the
            // plural key with the count as its argument.
            case BLOCKED -> analysis.earlierStageBlocks() == 1
                    ? class_2561.method_43471("hud.zaltebex.status.blocked.one")
                    : class_2561.method_43469(
                            "hud.zaltebex.status.blocked.many",
                            analysis.earlierStageBlocks());
            case ACTIVE -> class_2561.method_43469(
                    "hud.zaltebex.status.active",
                    String.format(Locale.ROOT, "%.2f", analysis.advanceChancePerSelection() * 100.0D),
                    analysis.sameStageBlocks(),
                    analysis.laterStageBlocks());
        };
    }

    public static class_2561 incompleteNeighborhood() {
        return class_2561.method_43471("hud.zaltebex.incomplete");
    }
}
