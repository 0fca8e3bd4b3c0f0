package unnamed;

/**
 * A type that {@link FixedModeDevice} implements; no caller uses members of it, so it declares none.
 */
public interface FixedModeSettings {
}
