package unnamed;

/**
 * Implemented by ModulesBrowser, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface BrowserRoot {
}
