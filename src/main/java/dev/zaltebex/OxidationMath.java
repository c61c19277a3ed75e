/*
 * Classifies a copper block's outlook from its stage and the stages of nearby unwaxed copper. It
 * counts neighbors as earlier, same or later, then picks a status with precedence WAXED, FINAL,
 * BLOCKED, ACTIVE. Only ACTIVE gets a nonzero chance. The counts and completeNeighborhood are
 * recorded whatever the status.
 */
package dev.zaltebex;

import java.util.Collection;

public final class OxidationMath {

    /**
     * Upper bound of the chance, reached by a target other than UNAFFECTED with no same-stage
     * neighbors.
     */
    static final double PRE_OXIDATION_CHANCE = 0.05688888888888889D;

    private OxidationMath() {
    }

    public static OxidationAnalysis analyze(
            OxidationStage target,
            boolean waxed,
            Collection<OxidationStage> nearbyUnwaxedStages,
            boolean completeNeighborhood) {
        // Null inputs, and null elements in the loop, raise IllegalArgumentException instead of
        // being counted.
        if (target == null || nearbyUnwaxedStages == null) {
            throw new IllegalArgumentException("Target and nearby stages are required");
        }

        int earlierBlocks = 0;
        int sameStageBlocks = 0;
        int laterBlocks = 0;

        for (OxidationStage nearby : nearbyUnwaxedStages) {
            if (nearby == null) {
                throw new IllegalArgumentException("Nearby stages cannot contain null");
            }
            // Lower ordinals count as earlier and higher ones as later, so the declaration order
            // of OxidationStage defines these groups.
            if (nearby.ordinal() < target.ordinal()) {
                earlierBlocks++;
            } else if (nearby == target) {
                sameStageBlocks++;
            } else {
                laterBlocks++;
            }
        }

        if (waxed) {
            return result(
                    target,
                    OxidationAnalysis.Status.WAXED,
                    earlierBlocks,
                    sameStageBlocks,
                    laterBlocks,
                    0.0D,
                    completeNeighborhood);
        }
        if (target == OxidationStage.OXIDIZED) {
            return result(
                    target,
                    OxidationAnalysis.Status.FINAL,
                    earlierBlocks,
                    sameStageBlocks,
                    laterBlocks,
                    0.0D,
                    completeNeighborhood);
        }
        // One earlier-stage neighbor is enough to zero the chance.
        if (earlierBlocks > 0) {
            return result(
                    target,
                    OxidationAnalysis.Status.BLOCKED,
                    earlierBlocks,
                    sameStageBlocks,
                    laterBlocks,
                    0.0D,
                    completeNeighborhood);
        }

        // The +1 terms count the target alongside the later blocks and keep the denominator
        // nonzero, so the share lies in (0,1] and the chance passes the record's range check. For
        // example, a target other than UNAFFECTED with 1 later and 2 same-stage neighbors gives
        // 2/4 = 0.5 and a chance of about 0.0142. UNAFFECTED alone gives about 0.0427.
        double advanceShare = (laterBlocks + 1.0D) / (laterBlocks + sameStageBlocks + 1.0D);
        double stageModifier = target == OxidationStage.UNAFFECTED ? 0.75D : 1.0D;
        double chance =
                PRE_OXIDATION_CHANCE * advanceShare * advanceShare * stageModifier;
        return result(
                target,
                OxidationAnalysis.Status.ACTIVE,
                earlierBlocks,
                sameStageBlocks,
                laterBlocks,
                chance,
                completeNeighborhood);
    }

    private static OxidationAnalysis result(
            OxidationStage target,
            OxidationAnalysis.Status status,
            int earlierBlocks,
            int sameStageBlocks,
            int laterBlocks,
            double chance,
            boolean completeNeighborhood) {
        return new OxidationAnalysis(
                target,
                status,
                earlierBlocks,
                sameStageBlocks,
                laterBlocks,
                chance,
                completeNeighborhood);
    }
}
