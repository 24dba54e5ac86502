// Stand-in for Minecraft's I18n: English only; a key's namespace is its second dot-separated part (block.phytomining.x), whose assets/<namespace>/lang/en_us.json is read once from the class path; a missing key stays the key.
package net.minecraft.client.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/**
 * A key with fewer than two dot-separated parts comes back untranslated, and a key found only in
 * another namespace's file is never translated, unlike the game, which merges every loaded
 * language file into one table.
 */
public class I18n
{
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    /** format: translates the key and formats the args into it. */
    public static String func_135052_a(String key, Object... args)
    {
        String translation = translate(key);
        try
        {
            return String.format(translation, args);
        }
        catch (IllegalFormatException e)
        {
            return "Format error: " + translation;
        }
    }

    private static String translate(String key)
    {
        String[] parts = key.split("\\.");
        if (parts.length < 2) return key;
        String value = language(parts[1]).get(key);
        return value == null ? key : value;
    }

    private static synchronized Map<String, String> language(String namespace)
    {
        Map<String, String> map = LANGUAGES.get(namespace);
        if (map != null) return map;
        map = new HashMap<>();
        ClassLoader loader = I18n.class.getClassLoader();
        InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in != null)
        {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
            {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet())
                {
                    map.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            catch (IOException e)
            {
                throw new RuntimeException("Cannot read the lang file of " + namespace, e);
            }
        }
        LANGUAGES.put(namespace, map);
        return map;
    }
}
