package unnamed;

/**
 * A type that {@link EmptyPanelArea} implements; no caller uses members of it, so it declares none.
 */
public interface EmptyPanelAreaApi {
}
