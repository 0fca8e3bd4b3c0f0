package unnamed;

import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.InvalidPackageIdException;
import com.drarovan.flt.packaging.core.PackCatalog;
import com.drarovan.flt.packaging.core.PackageId;

/**
 * The content packages the package manager last published ({@link PackCatalog}), looked up by the
 * pack id a library location gives ("vendor/name", as {@link PackageId} writes it).
 */
public final class PackRegistry {
    private final PackCatalog catalog;

    private PackRegistry(final PackCatalog catalog) {
        this.catalog = catalog;
    }

    /**
     * The registry over the current catalog; it finds nothing while the manager has published none.
     */
    public static PackRegistry get() {
        return new PackRegistry(PackCatalog.getCurrent());
    }

    /**
     * The info of the content package of that id, whatever its version; null when the catalog
     * holds none or the id cannot be read.
     */
    public PackInfo find(final String packId) {
        if (catalog == null || packId == null) {
            return null;
        }
        final PackageId id;
        try {
            id = PackageId.parse(packId);
        } catch (InvalidPackageIdException e) {
            return null;
        }
        for (final ContentPackageMetadata pack : catalog.getPackages()) {
            if (pack.getId().matches(id)) {
                return new PackInfo(pack.getId().toString(), pack.getName());
            }
        }
        return null;
    }
}
