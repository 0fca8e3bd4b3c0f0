package unnamed;

import java.util.Date;
import java.util.List;

/**
 * A licence as the licence server describes it: its id and key, the name shown for it, its kind,
 * the computers it is bound to, the products it covers and its activations.
 */
public final class License implements RightItem {
    private final String id;
    private final String key;
    private final String name;
    private final LicenseType type;
    private final List<String> hostIds;
    private final List<Product> products;
    private final List<Activation> activations;
    private final Date date;

    public License(final String id, final String key, final String name, final LicenseType type, final List<String> hostIds,
                   final List<Product> products, final List<Activation> activations, final Date date) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.type = type;
        this.hostIds = hostIds;
        this.products = products;
        this.activations = activations;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public LicenseType getType() {
        return type;
    }

    /**
     * True when the licence may only be used on the computers it names.
     */
    public boolean isHostBound() {
        return type.isHostLocked();
    }

    public List<String> getHostIds() {
        return hostIds;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<Activation> getActivations() {
        return activations;
    }

    /**
     * The date up to which the licence covers its products, or null when it sets no limit.
     */
    public Date getDate() {
        return date;
    }
}
