// Replaces the core library's ResourceStatus.
package com.dalneto.unrealcore.resource.been;

public enum ResourceStatus {
    Finish_Download_Resource_Pack,
    Exists_Download_Resource_Pack,
    Finish_Load_Resource_Pack
}
