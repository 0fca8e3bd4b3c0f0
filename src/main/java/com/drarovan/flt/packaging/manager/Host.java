package com.drarovan.flt.packaging.manager;

import unnamed.LicenseState;
import unnamed.StreamWorker;
import unnamed.TaskCallbacks;

/**
 * The application's side of the package manager: the licence that decides which packages may be
 * used, and what the application does when the usable or installed packages change or a package
 * may not be installed. The application hands itself in through {@link PackageSupport#init}; the
 * package manager reaches it through the static members here.
 */
public interface Host extends TaskCallbacks
{
    StreamWorker log = StreamWorker.get("packages");

    LicenseState getLicenseState();

    /**
     * The package ids that may be used changed, see {@link PackageManager#getUsablePackageIds()}.
     */
    void usablePackagesChanged(PackageManager manager);

    /**
     * The installed package ids changed, see {@link PackageManager#getInstalledPackageIds()}.
     */
    void installedPackagesChanged(PackageManager manager);

    /**
     * The package may not be installed, e.g. for want of its licence.
     */
    void installBlocked(AvailablePackageData pack);

    /**
     * The application, when the one handed in serves as the package manager's host; else null.
     */
    private static Host application()
    {
        final TaskCallbacks callbacks = PackageSupport.getCallbacks();
        return callbacks instanceof Host ? (Host)callbacks : null;
    }

    /**
     * The application's licence state; without an application, one that licenses nothing.
     */
    static LicenseState license()
    {
        final Host host = application();
        return host != null ? host.getLicenseState() : new LicenseState();
    }

    static void notifyUsableChanged(final PackageManager manager)
    {
        final Host host = application();
        if (host != null)
            host.usablePackagesChanged(manager);
    }

    static void notifyInstalledChanged(final PackageManager manager)
    {
        final Host host = application();
        if (host != null)
            host.installedPackagesChanged(manager);
    }

    static void reportBlocked(final AvailablePackageData pack)
    {
        final Host host = application();
        if (host != null)
            host.installBlocked(pack);
        else
            log.warn("Not allowed to install package " + pack.getName());
    }
}
