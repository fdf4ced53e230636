/*
 * Bean with a single version string; Lombok generates its getter and setter.
 */
package com.dalneto.unrealresource.been;

import lombok.Getter;
import lombok.Setter;

/**
 * Saved as resource/pack.json inside the pack.
 */
@Setter
@Getter
public class UnrealResourceData {

    private String version;
}
