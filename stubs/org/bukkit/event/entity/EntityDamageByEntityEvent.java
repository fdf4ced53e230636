// Stand-in for the game server's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

@Getter
@RequiredArgsConstructor
public class EntityDamageByEntityEvent extends Event {

    /**
     * Holds only the damaged entity, whereas Bukkit's event also carries the damager, the cause
     * and the damage.
     */
    private final Entity entity;

    @Setter
    private boolean cancelled;
}
