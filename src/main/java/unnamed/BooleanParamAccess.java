package unnamed;

/**
 * Boolean param access. Held and passed on by ChannelProperties, which call no members on it.
 */
public interface BooleanParamAccess {
}
