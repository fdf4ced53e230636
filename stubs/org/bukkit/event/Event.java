// Stand-in for the game server's Event.
package org.bukkit.event;

public abstract class Event {

    /**
     * Returns a new empty list on each call; in Bukkit this method is abstract.
     */
    public HandlerList getHandlers() {
        return new HandlerList();
    }
}
