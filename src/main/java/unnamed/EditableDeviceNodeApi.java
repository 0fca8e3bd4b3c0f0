package unnamed;

/**
 * A type that {@link EditableDeviceNode} implements; no caller uses members of it, so it declares none.
 */
public interface EditableDeviceNodeApi {
}
