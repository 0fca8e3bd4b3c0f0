package unnamed;

import com.drarovan.flt.packaging.manager.PackageManager;

/**
 * The notices of a package manager none of whose installed packs can be updated: the notice that
 * offers to update them is no longer provided.
 */
public class StatusNotice {
    private final PackageManager packageManager;

    public StatusNotice(final PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public void apply() {
        new PackUpdateNoticeRegistrar(this.packageManager).unregister();
    }
}
