/*
 * Keeps the plugin's shared static state and drives the pack lifecycle. load reads config.yml into
 * the config object and two HUD lists, then compressFolder writes a version file, zips the
 * resource folder and serves the zip over HTTP. The listener calls setResourceHUD,
 * downLoadResourcePack and loadResourcePack for each player, and the finish map blocks damage to a
 * player until their pack reports loaded.
 */
package com.dalneto.unrealresource.controller;

import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.application.base.PluginUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealresource.FileServer;
import com.dalneto.unrealresource.UnrealResource;
import com.dalneto.unrealresource.been.UnrealResourceData;
import com.dalneto.unrealresource.config.UnrealResourceConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class UnrealResourceController {

    /**
     * Null until load runs, and every per-player method reads it, so load must come first.
     */
    public static UnrealResourceConfig resourceRPGConfig;

    /**
     * Maps each player's UUID string to whether their pack has finished loading. It is set to
     * false when the player connects and to true when the load finishes.
     */
    public static Map<String, Boolean> isDownLoadFinishMap = new ConcurrentHashMap<>();

    public static List<ModuleData> downLoadHUDConfig;

    public static List<ModuleData> loadHUDConfig;
    public static void load(){
        //預設建立設定檔案 (Default Create Config Files)
        PluginUtil.CreateConfig(UnrealResource.unrealResource);

        // Read after CreateConfig has been given the plugin, so the config file can be in place
        // when it is loaded.
        FileConfiguration resourceConfig = UnrealResourceController.getYmlFile("config.yml");

        resourceRPGConfig = new UnrealResourceConfig(resourceConfig);

        downLoadHUDConfig = UnrealCoreAPI.getHUDList("ProgressHudSetting.DownLoad", resourceConfig);

        loadHUDConfig = UnrealCoreAPI.getHUDList("ProgressHudSetting.Load", resourceConfig);

        // Comes last because it reads the config object built just above.
        UnrealResourceController.compressFolder();
    }

    /**
     * 是否下載完成
     * @param player 玩家
     * @return 布爾
     */
    public static boolean isDownLoadFinish(Player player){
        String uuidString = player.getUniqueId().toString();
        // Unknown UUIDs count as not finished, so such players stay protected when
        // player_cannot_attack is on.
        if(isDownLoadFinishMap.containsKey(uuidString)){
            return isDownLoadFinishMap.get(uuidString);
        }
        return false;
    }

    public static void compressFolder(){

        UnrealResourceData unrealResourceData = new UnrealResourceData();
        unrealResourceData.setVersion(resourceRPGConfig.getVersion());
        // Written into the resource folder before zipping, so the archive carries the configured
        // version.
        ObjectUtil.saveToFile(UnrealResource.getResourceFolder()+"resource/pack.json", unrealResourceData);


        String filePath = UnrealResource.getResourceFolder()+"resource";
        // The zip sits in the data folder and takes the configured pack name, so the default name
        // UnrealRPG gives UnrealRPG.zip.
        String zipFilePath = UnrealResource.getResourceFolder()+resourceRPGConfig.getName()+".zip";

        UnrealCoreAPI.compressFolder(filePath, zipFilePath, resourceRPGConfig.getPassword());

        try {
            FileServer.startHttpServer(zipFilePath, resourceRPGConfig.getPort());
        } catch (IOException exception) {
            UnrealResource.sendErrorLogger("File server cannot start: "+exception);
        }
    }
    public static void setResourceHUD(Player player){

        UnrealCoreAPI.inst(player).getResourceHelper().setDownLoadHUD(downLoadHUDConfig);
        UnrealCoreAPI.inst(player).getResourceHelper().setLoadHUD(loadHUDConfig);
    }

    public static void downLoadResourcePack(Player player){
        // When enable is false, nothing is requested for this player.
        if(resourceRPGConfig.isEnable()){
            UnrealCoreAPI.inst(player).getResourceHelper().downLoad(resourceRPGConfig.getUrl(), resourceRPGConfig.getName(), resourceRPGConfig.getVersion(),resourceRPGConfig.getPassword());
        }
    }

    public static void loadResourcePack(Player player){
        if(resourceRPGConfig.isEnable()){
            UnrealCoreAPI.inst(player).getResourceHelper().load(resourceRPGConfig.getName(), resourceRPGConfig.getVersion(), resourceRPGConfig.getPassword());
        }
    }


    public static FileConfiguration getYmlFile(String path) {
        // The path is resolved relative to the plugin data folder.
        File file = new File(UnrealResource.getResourceFolder(), path);
        return YamlConfiguration.loadConfiguration(file);
    }

}
