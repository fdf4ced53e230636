// Replaces the core library's PlayerConnectionSuccessfulEvent.
package com.dalneto.unrealcore.communication.event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerConnectionSuccessfulEvent extends Event {

    private final Player player;
}
