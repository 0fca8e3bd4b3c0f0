package unnamed;

/**
 * A type that {@link DocumentBoundItem} implements; no caller uses members of it, so it declares none.
 */
public interface DocumentBoundContent {
}
