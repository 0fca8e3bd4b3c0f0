package unnamed;

/**
 * A type that {@link FltDeviceProxy} implements; no caller uses members of it, so it declares none.
 */
public interface RuleSource {
}
