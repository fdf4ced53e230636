/*
 * Event fired with the player whose pack finished loading; Lombok adds the constructor and
 * getters, including the static getHandlerList that Bukkit expects beside getHandlers.
 */
package com.dalneto.unrealresource.event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * 資源包加載完成 (Resource pack loaded)
 */
@Getter
@AllArgsConstructor
public class UnrealResourceLoadFinishEvent extends Event {

    @Getter
    private static final HandlerList handlerList = new HandlerList();

    private final Player player;

    @Override
    public HandlerList getHandlers() {
        return handlerList;
    }
}
