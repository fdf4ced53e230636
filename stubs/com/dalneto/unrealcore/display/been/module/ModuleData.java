// Replaces the core library's ModuleData.
package com.dalneto.unrealcore.display.been.module;

import lombok.AllArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
public class ModuleData {

    private final Object settings;
}
