package unnamed;

/**
 * Implemented by SharedSingletonBase, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface SingletonProvider {
}
