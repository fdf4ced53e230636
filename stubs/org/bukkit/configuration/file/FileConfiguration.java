// Stand-in for the game server's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class FileConfiguration {

    private final Map<?, ?> root;

    /**
     * Nested sections come back as raw Maps here, unlike Bukkit, which returns
     * ConfigurationSection objects.
     */
    public Object get(String path, Object def) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? def : value;
    }
}
