package unnamed;

/**
 * A type that {@link DevicePanelSelection} implements; no caller uses members of it, so it declares none.
 */
public interface ParameterListener2 {
}
