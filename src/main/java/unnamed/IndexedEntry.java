package unnamed;

/**
 * A type that {@link DeviceData} implements; no caller uses members of it, so it declares none.
 */
public interface IndexedEntry {
}
