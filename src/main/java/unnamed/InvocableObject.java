package unnamed;

/**
 * An object whose engine methods an atom descriptor invokes by id.
 */
public interface InvocableObject {
}
