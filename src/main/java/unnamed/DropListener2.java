package unnamed;

/**
 * A type that {@link DeviceDropTarget} extends; no caller uses members of it, so it declares none.
 */
public interface DropListener2 {
}
