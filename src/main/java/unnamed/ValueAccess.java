package unnamed;

/**
 * A value item as its deep copies are handed on (see {@link ValueItem#copyValueAccess()}).
 */
public interface ValueAccess {
}
