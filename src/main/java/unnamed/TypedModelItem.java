package unnamed;

/**
 * A model item known by its type and its id: two such items stand for the same thing when both
 * are equal.
 */
class TypedModelItem implements ModelItem {
    final Object type;
    final String id;

    TypedModelItem(final Object type, final String id) {
        this.type = type;
        this.id = id;
    }

    public Object getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypedModelItem)) {
            return false;
        }
        final TypedModelItem other = (TypedModelItem) o;
        return (type == null ? other.type == null : type.equals(other.type))
                && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        return 31 * (type == null ? 0 : type.hashCode()) + (id == null ? 0 : id.hashCode());
    }
}
