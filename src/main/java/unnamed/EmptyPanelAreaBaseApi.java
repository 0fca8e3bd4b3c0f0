package unnamed;

/**
 * A type that {@link EmptyPanelAreaBase} implements; no caller uses members of it, so it declares none.
 */
public interface EmptyPanelAreaBaseApi {
}
