package unnamed;

/**
 * A type that {@link DeviceChainDragGesture} implements; no caller uses members of it, so it declares none.
 */
public interface HintSource {
}
