// Stand-in for the game server's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import lombok.Getter;

@Getter
public abstract class JavaPlugin {

    private Logger logger;

    private File dataFolder;

    public void init(String name, File dataFolder) {
        this.logger = Logger.getLogger(name);
        this.dataFolder = dataFolder;
    }

    /**
     * Both hooks are abstract here, whereas Bukkit's JavaPlugin gives them empty bodies.
     */
    public abstract void onEnable();

    public abstract void onDisable();
}
