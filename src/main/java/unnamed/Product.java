package unnamed;

/**
 * A product a licence covers. A product may need other products licensed too: it needs one of
 * those whose ids it lists, or nothing when the list is empty.
 */
public final class Product {
    private final int id;
    private final int[] requiredIds;

    public Product(final int id, final int[] requiredIds) {
        this.id = id;
        this.requiredIds = requiredIds;
    }

    public int getId() {
        return id;
    }

    public int[] getRequiredIds() {
        return requiredIds;
    }
}
