/*
 * Holds the Resource section of config.yml as typed fields, each read with a fallback default in
 * the file constructor. The controller builds one instance on load, and the listener reads it on
 * join and damage events.
 */
package com.dalneto.unrealresource.config;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Setter
@Getter
@ToString
public class UnrealResourceConfig {

    private boolean enable;

    /**
     * Passed as the delay to the scheduled task that sets the HUD and starts the download after a
     * player connects.
     */
    private int sendDelay;

    private String name;

    private String url;

    private boolean player_cannot_attack;

    private String password;

    private String version;

    private int port;



    public UnrealResourceConfig(FileConfiguration fileConfiguration){
        this.enable = YmlFileUtil.getBoolean(fileConfiguration, "Resource.enable", true);
        this.sendDelay = YmlFileUtil.getInt(fileConfiguration, "Resource.send_delay", 1);
        this.name = YmlFileUtil.getString(fileConfiguration, "Resource.name", "UnrealRPG");
        this.url = YmlFileUtil.getString(fileConfiguration, "Resource.url", "https://downloads.example/resource-pack.zip?dl=1");
        this.player_cannot_attack = YmlFileUtil.getBoolean(fileConfiguration, "Resource.player_cannot_attack", true);
        this.password = YmlFileUtil.getString(fileConfiguration, "Resource.password", "123456");
        this.version = YmlFileUtil.getString(fileConfiguration, "Resource.version", "1.0");
        this.port = YmlFileUtil.getInt(fileConfiguration, "Resource.port", 8383);
    }

    /**
     * Leaves every field at its Java default, so enable is false, port is 0 and the strings are
     * null.
     */
    public UnrealResourceConfig(){}
}
