package unnamed;

/**
 * An object that hands out deep duplicates of itself as copies.
 */
public interface Duplicatable extends Cloneable {
}
