package unnamed;

import com.drarovan.controlsurface.prefs.InstalledPackage;

import java.util.Set;
import java.util.UUID;

/**
 * Watches the installed packages for a resource card that conflicts with some packages: the card
 * is dimmed while one of those packages is installed and active, and lit again when none is.
 */
public class PackageConflictListener extends ListChangeAdapter<InstalledPackage> {
    /** The widget that shows the card. */
    private final OnlineResourceWidget widget;
    private final Set<UUID> conflictingPackages;
    private final Box card;

    public PackageConflictListener(final OnlineResourceWidget widget, final Set<UUID> conflictingPackages, final Box card) {
        this.widget = widget;
        this.conflictingPackages = conflictingPackages;
        this.card = card;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final InstalledPackage item, final int index) {
        card.setDimmed(hasConflict(collection, null));
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final InstalledPackage item, final int index) {
        card.setDimmed(hasConflict(collection, item));
    }

    // Whether an active package of the list, other than the one leaving it, is a conflicting one.
    private boolean hasConflict(final IndexedCollection packages, final InstalledPackage leaving) {
        for (int i = 0; i < packages.size(); i++) {
            final InstalledPackage installed = (InstalledPackage) packages.get(i);
            if (installed != leaving && installed.isActive() && conflictingPackages.contains(installed.getPackageId())) {
                return true;
            }
        }
        return false;
    }
}
