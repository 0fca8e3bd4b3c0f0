package com.drarovan.flt.packaging.manager;

import java.util.List;

import unnamed.Envelope;
import unnamed.TextDescription;

/**
 * Installs one pack the user chose, as a task known by the pack's name.
 */
final class AsyncExecutor extends InstallTask
{
    AsyncExecutor(PackageManager manager, AvailablePackageData pack, Envelope listener)
    {
        super(manager, List.of(pack), new TextDescription(pack.getName()), listener);
    }
}
