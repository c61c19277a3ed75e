// Stand-in for Minecraft's text component, resolved through the mod's en_us.json on the classpath.
package net.minecraft;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import com.google.gson.Gson;

public final class class_2561 {

    private static final Map<?, ?> LANGUAGE = new Gson().fromJson(new InputStreamReader(
            class_2561.class.getResourceAsStream("/assets/zaltebex/lang/en_us.json"), StandardCharsets.UTF_8),
            Map.class);

    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /** The resolved text; an unknown key shows as the key itself. */
    @Override
    public String toString() {
        Object pattern = LANGUAGE.get(key);
        if (pattern == null) {
            return key;
        }
        return String.format(Locale.ROOT, (String) pattern, Arrays.stream(args).map(String::valueOf).toArray());
    }
}
