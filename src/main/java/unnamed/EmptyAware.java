package unnamed;

/**
 * A type that {@link EmptyAwareBase} implements; no caller uses members of it, so it declares none.
 */
public interface EmptyAware {
}
