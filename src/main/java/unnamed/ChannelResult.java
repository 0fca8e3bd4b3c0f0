package unnamed;

/**
 * Channel result. Held and passed on by ClapDeviceFolderResultType, which call no members on it.
 */
public interface ChannelResult {
}
