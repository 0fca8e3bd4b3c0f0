package unnamed;

/**
 * A type that {@link DisplayPanelViewport} implements; no caller uses members of it, so it declares none.
 */
public interface IDisplayPanelViewport {
}
