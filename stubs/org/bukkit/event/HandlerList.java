// Stand-in for the game server's HandlerList.
package org.bukkit.event;

public class HandlerList {
}
