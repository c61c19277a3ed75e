/*
 * Identifies the block at a position as unwaxed or waxed copper and its stage, then gathers the
 * stages of class_5955 blocks within SCAN_DISTANCE and passes them to OxidationMath.analyze. The
 * result is wrapped in a TargetDiagnostic. An empty Optional means the input was unusable or the
 * block is not copper.
 */
package dev.zaltebex;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.minecraft.class_638;

public final class CopperTargetAnalyzer {

    /**
     * Serves both as the box extent for method_25996 and as the method_19455 cutoff.
     */
    private static final int SCAN_DISTANCE = 4;

    private CopperTargetAnalyzer() {
    }

    public static Optional<TargetDiagnostic> analyze(class_638 level, class_2338 targetPos) {
        if (level == null || targetPos == null || !level.method_8477(targetPos)) {
            return Optional.empty();
        }

        class_2680 targetState = level.method_8320(targetPos);
        Optional<CopperIdentity> targetIdentity = identify(targetState.method_26204());
        if (targetIdentity.isEmpty()) {
            return Optional.empty();
        }

        List<OxidationStage> nearbyStages = new ArrayList<>();
        boolean completeNeighborhood = true;
        for (class_2338 nearbyPos : class_2338.method_25996(
                targetPos, SCAN_DISTANCE, SCAN_DISTANCE, SCAN_DISTANCE)) {
            // The target itself is excluded, and positions beyond SCAN_DISTANCE by method_19455
            // are dropped, which trims the box to that distance.
            if (nearbyPos.equals(targetPos) || nearbyPos.method_19455(targetPos) > SCAN_DISTANCE) {
                continue;
            }
            // A position failing method_8477 is not read and clears completeNeighborhood, so the
            // HUD can warn that the counts may be short.
            if (!level.method_8477(nearbyPos)) {
                completeNeighborhood = false;
                continue;
            }

            class_2248 nearbyBlock = level.method_8320(nearbyPos).method_26204();
            if (nearbyBlock instanceof class_5955 weatheringCopper) {
                // fromOrdinal relies on OxidationStage being declared in the same order as the
                // enum returned by method_33622.
                nearbyStages.add(OxidationStage.fromOrdinal(weatheringCopper.method_33622().ordinal()));
            }
        }

        CopperIdentity identity = targetIdentity.get();
        OxidationAnalysis analysis = OxidationMath.analyze(
                identity.stage(),
                identity.waxed(),
                nearbyStages,
                completeNeighborhood);
        return Optional.of(new TargetDiagnostic(identity.waxed(), analysis));
    }

    /**
     * A missing map entry gives null, which fails instanceof and yields empty.
     */
    static Optional<CopperIdentity> identify(class_2248 block) {
        if (block instanceof class_5955 weatheringCopper) {
            return Optional.of(new CopperIdentity(
                    OxidationStage.fromOrdinal(weatheringCopper.method_33622().ordinal()),
                    false));
        }

        // Waxed blocks are resolved through their unwaxed counterpart.
        class_2248 unwaxedBlock = class_5953.field_29561.get().get(block);
        if (unwaxedBlock instanceof class_5955 weatheringCopper) {
            return Optional.of(new CopperIdentity(
                    OxidationStage.fromOrdinal(weatheringCopper.method_33622().ordinal()),
                    true));
        }

        return Optional.empty();
    }

    record CopperIdentity(OxidationStage stage, boolean waxed) {
    }
}
