// Replaces the core library's PlayerResourcePackEvent.
package com.dalneto.unrealcore.resource.event;

import com.dalneto.unrealcore.resource.been.ResourceStatus;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@AllArgsConstructor
public class PlayerResourcePackEvent extends Event {

    private final Player player;

    private final String resourceName;

    private final ResourceStatus resourceStatus;
}
