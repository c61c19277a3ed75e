/*
 * On each render call, checks client state and the hit result, analyzes the hit block position and
 * draws DiagnosticText's lines in a centered panel. Nothing is cached, so each call repeats the
 * neighborhood scan. onInitializeClient only logs.
 */
package dev.zaltebex;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZalteBexClient implements ClientModInitializer {

    public static final String MOD_ID = "zaltebex";

    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static final int TEXT_COLOR = 0xFFF4E7D3;
    private static final int WARNING_COLOR = 0xFFFFD166;
    private static final int BACKGROUND_COLOR = 0xB0000000;

    @Override
    public void onInitializeClient() {
        LOGGER.info("ZalteBex ready: target a vanilla copper block to inspect its oxidation conditions.");
    }

    public static void render(class_332 graphics) {
        var minecraft = class_310.method_1551();
        // Nothing is drawn when field_1842 is set, when field_1755 is non-null, or when field_1687
        // is null.
        if (minecraft.field_1690.field_1842 || minecraft.field_1755 != null || minecraft.field_1687 == null) {
            return;
        }
        // Only a class_3965 hit whose method_17783 is field_1332 provides a block position.
        if (!(minecraft.field_1765 instanceof class_3965 blockHitResult)
                || minecraft.field_1765.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        var diagnostic = CopperTargetAnalyzer.analyze(minecraft.field_1687, blockHitResult.method_17777());
        if (diagnostic.isEmpty()) {
            return;
        }

        var data = diagnostic.get();
        var header = DiagnosticText.header(data);
        var status = DiagnosticText.detail(data);
        // A null warning makes renderPanel draw two rows instead of three.
        var warning = data.analysis().completeNeighborhood() ? null : DiagnosticText.incompleteNeighborhood();

        renderPanel(graphics, minecraft.field_1772, header, status, warning);
    }

    private static void renderPanel(
            class_332 graphics,
            class_327 font,
            class_2561 header,
            class_2561 status,
            class_2561 warning) {
        int width = Math.max(font.method_27525(header), font.method_27525(status));
        if (warning != null) {
            width = Math.max(width, font.method_27525(warning));
        }

        // If field_2000 is 9, each row is 11 high and two rows give 28. The panel is centered on
        // its widest line, 16 below mid-height.
        int rows = warning == null ? 2 : 3;
        int lineHeight = font.field_2000 + 2;
        int height = rows * lineHeight + 6;
        int left = (graphics.method_51421() - width) / 2;
        int top = graphics.method_51443() / 2 + 16;

        // The background pads 4 on each side and starts 3 above the first line.
        graphics.method_25294(left - 4, top - 3, left + width + 4, top + height - 3, BACKGROUND_COLOR);
        graphics.method_51439(font, header, left, top, TEXT_COLOR, true);
        graphics.method_51439(font, status, left, top + lineHeight, TEXT_COLOR, true);
        if (warning != null) {
            graphics.method_51439(font, warning, left, top + lineHeight * 2, WARNING_COLOR, true);
        }
    }
}
