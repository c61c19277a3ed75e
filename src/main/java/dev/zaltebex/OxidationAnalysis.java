package dev.zaltebex;

/**
 * Direct diagnostic of one candidate target.
 *
 * <p>The advance chance is per random-tick selection of the target block and only reflects the
 * surrounding copper blocks.</p>
 */
public record OxidationAnalysis(
        OxidationStage stage,
        Status status,
        int earlierStageBlocks,
        int sameStageBlocks,
        int laterStageBlocks,
        double advanceChancePerSelection,
        boolean completeNeighborhood) {

    public enum Status {
        ACTIVE,
        BLOCKED,
        WAXED,
        FINAL
    }

    /**
     * Rejects a null stage or status, negative neighbor counts, and a chance outside 0 to 1.
     */
    public OxidationAnalysis {
        if (stage == null || status == null) {
            throw new IllegalArgumentException("Stage and status are required");
        }
        if (earlierStageBlocks < 0 || sameStageBlocks < 0 || laterStageBlocks < 0) {
            throw new IllegalArgumentException("Neighbor counts cannot be negative");
        }
        if (advanceChancePerSelection < 0.0D || advanceChancePerSelection > 1.0D) {
            throw new IllegalArgumentException("Chance must be between 0 and 1");
        }
    }
}
