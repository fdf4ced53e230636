package com.dalneto.unrealresource.listener;

import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealcore.resource.been.ResourceStatus;
import com.dalneto.unrealcore.resource.event.PlayerResourcePackEvent;
import com.dalneto.unrealresource.UnrealResource;
import com.dalneto.unrealresource.controller.UnrealResourceController;
import com.dalneto.unrealresource.event.UnrealResourceLoadFinishEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Treats a player as not ready until their client reports the pack loaded. Until then, damage from
 * other entities can be cancelled.
 */
public class UnrealResourceListener implements Listener {

    /**
     * 玩家進入伺服器 (Players enter server)
     * @param event 事件
     *
     */
    @EventHandler
    public void onPlayerJoin(PlayerConnectionSuccessfulEvent event){
        Player player = event.getPlayer();

        String uuidString = player.getUniqueId().toString();

        // The delay is read when the player connects and handed to the scheduler.
        int sendDelay = UnrealResourceController.resourceRPGConfig.getSendDelay();

        //預設還沒下載完成
        UnrealResourceController.isDownLoadFinishMap.put(uuidString, false);
        // Order inside the task: the HUD is set before the download starts so progress can show.
        SchedulerFunction.runLater(UnrealResource.unrealResource, () -> {
            //設定資訊頭像(Set information avatar)
            UnrealResourceController.setResourceHUD(player);
            //下載資源包(Download resource package)
            UnrealResourceController.downLoadResourcePack(player);

        }, sendDelay);

    }

    @EventHandler
    public void onPlayerResourcePack(PlayerResourcePackEvent event){

        Player player = event.getPlayer();
        String uuidString = player.getUniqueId().toString();

        String resourceName = event.getResourceName();
        ResourceStatus resourceStatus = event.getResourceStatus();
        //下載完成或存在
        if((resourceStatus == ResourceStatus.Finish_Download_Resource_Pack
                || resourceStatus == ResourceStatus.Exists_Download_Resource_Pack)
                && resourceName.equals(UnrealResourceController.resourceRPGConfig.getName())){
            //加載資源包
            UnrealResourceController.loadResourcePack(player);
        }
        //資源包已成功加載入伺服器
        if(resourceStatus == ResourceStatus.Finish_Load_Resource_Pack){
            //預設已下載完成
            UnrealResourceController.isDownLoadFinishMap.put(uuidString, true);
            // The event fires after the map is updated, so its handlers see isDownLoadFinish
            // return true.
            Bukkit.getPluginManager().callEvent(new UnrealResourceLoadFinishEvent(player));
        }
    }

    /**
     * 當對玩家直接攻擊
     * When attacking the player directly
     * @param event 當實體被其他實體攻擊時
     *              <br>When an entity is attacked by another entity
     */
    @EventHandler
    public void onPlayerDamage(EntityDamageByEntityEvent event){

        Entity entity = event.getEntity();
        // Only players are protected. The attacker can be any entity.
        if(!(entity instanceof Player)) return;

        if(!UnrealResourceController.resourceRPGConfig.isPlayer_cannot_attack()) return;

        Player player = (Player) entity;
        //沒下載完成的話，直接取消事件
        //If the download is not completed, cancel the event directly
        if(!UnrealResourceController.isDownLoadFinish(player)){
            event.setCancelled(true);
        }
    }

}
