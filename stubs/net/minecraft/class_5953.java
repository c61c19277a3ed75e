// Stand-in for Minecraft's honeycomb item: the map from each waxed copper block to its unwaxed twin.
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

public class class_5953 {

    public static final Supplier<Map<class_2248, class_2248>> field_29561 = () -> Blocks.WAX_OFF;
}
