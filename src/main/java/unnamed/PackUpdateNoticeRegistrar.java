/*
 * Adds an installed-packs update notice for one package manager to a notice list unless one for
 * that manager is already there.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;

public class PackUpdateNoticeRegistrar extends NoticeProvider {
    private final PackageManager packageManager;

    public PackUpdateNoticeRegistrar(final PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Registrars of the same manager are equal, so the manager's registrar is registered once.
     */
    @Override
    public boolean equals(final Object other) {
        return other instanceof PackUpdateNoticeRegistrar && ((PackUpdateNoticeRegistrar)other).packageManager == this.packageManager;
    }

    @Override
    public int hashCode() {
        // Identity hash of the manager, consistent with equals, which compares managers by
        // reference.
        return System.identityHashCode(this.packageManager);
    }

    @Override
    public void updateNotices(final NoticeList notices) {
        // Matching by manager reference means repeated calls, or several registrars of one
        // manager, leave a single notice per manager.
        final boolean present = notices.findNotice(notice -> notice instanceof InstalledPacksUpdateNotice && ((InstalledPacksUpdateNotice)notice).getPackageManager() == this.packageManager) != null;
        if (!present) {
            notices.addNotice(new InstalledPacksUpdateNotice(this.packageManager));
        }
    }
}
