package unnamed;

import java.util.List;

/**
 * The kind of a licence: the products it grants, whether it is locked to the computers it names,
 * whether it stands alone or adds to another licence, and whether it is a primary licence, which
 * lists before the others.
 */
public final class LicenseType {
    private final String name;
    private final boolean hostLocked;
    private final boolean standalone;
    private final boolean primary;
    private final List<Product> products;

    public LicenseType(final String name, final boolean hostLocked, final boolean standalone, final boolean primary,
                       final List<Product> products) {
        this.name = name;
        this.hostLocked = hostLocked;
        this.standalone = standalone;
        this.primary = primary;
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public boolean isHostLocked() {
        return hostLocked;
    }

    public boolean isStandalone() {
        return standalone;
    }

    public boolean isPrimary() {
        return primary;
    }

    public List<Product> getProducts() {
        return products;
    }
}
