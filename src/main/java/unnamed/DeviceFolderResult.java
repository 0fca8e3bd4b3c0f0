package unnamed;

/**
 * Device folder result. Held and passed on by ClapDeviceFolderResultType, which call no members on
 * it.
 */
public interface DeviceFolderResult {
}
