// Replaces the core library's YmlFileUtil.
package com.dalneto.unrealcore.application.base;

import org.bukkit.configuration.file.FileConfiguration;

public class YmlFileUtil {

    public static boolean getBoolean(FileConfiguration fileConfiguration, String path, boolean def) {
        return (Boolean) fileConfiguration.get(path, def);
    }

    public static int getInt(FileConfiguration fileConfiguration, String path, int def) {
        return ((Number) fileConfiguration.get(path, def)).intValue();
    }

    public static String getString(FileConfiguration fileConfiguration, String path, String def) {
        return String.valueOf(fileConfiguration.get(path, def));
    }
}
