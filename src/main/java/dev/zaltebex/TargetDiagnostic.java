/*
 * Pairs an analysis with the target's waxed flag and rejects a null analysis.
 */
package dev.zaltebex;

public record TargetDiagnostic(boolean waxed, OxidationAnalysis analysis) {

    public TargetDiagnostic {
        if (analysis == null) {
            throw new IllegalArgumentException("Analysis is required");
        }
    }
}
