package unnamed;

/**
 * A type that {@link DocumentStateBase} implements; no caller uses members of it, so it declares none.
 */
public interface DescribedObject {
}
