package unnamed;

/**
 * MetaInfo: the type its users hold, pass and cast to.
 */
public interface MetaInfo {
}
