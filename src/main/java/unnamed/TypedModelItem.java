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
}
