package unnamed;

/**
 * A text key looked up in a resource scope: the scope names the table, the key the entry in it.
 */
public class ResourceTextKey implements TextKey {
    private final String scope;
    private final String key;

    public ResourceTextKey(final String scope, final String key) {
        this.scope = scope;
        this.key = key;
    }

    public String getScope() {
        return this.scope;
    }

    public String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof ResourceTextKey)) {
            return false;
        }
        final ResourceTextKey that = (ResourceTextKey) other;
        return this.scope.equals(that.scope) && this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return 31 * this.scope.hashCode() + this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.scope + ":" + this.key;
    }
}
