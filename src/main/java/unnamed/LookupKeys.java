package unnamed;

/**
 * The keys a scope host looks values of a resource up by: the resource's title.
 */
public enum LookupKeys {
    TITLE
}
