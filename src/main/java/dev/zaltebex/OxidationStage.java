package dev.zaltebex;

import java.util.Locale;

/**
 * Declared from least to most oxidized, so the ordinals match those of method_33622.
 */
public enum OxidationStage {
    UNAFFECTED,
    EXPOSED,
    WEATHERED,
    OXIDIZED;

    public static OxidationStage fromOrdinal(int ordinal) {
        return values()[ordinal];
    }

    public String translationKey() {
        return "hud.zaltebex.stage." + name().toLowerCase(Locale.ROOT);
    }
}
