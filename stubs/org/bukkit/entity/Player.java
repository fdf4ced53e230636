// Stand-in for the game server's Player.
package org.bukkit.entity;

import java.util.UUID;

public interface Player extends Entity {

    UUID getUniqueId();
}
