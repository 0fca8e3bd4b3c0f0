package unnamed;

/**
 * The context a directory filter (DirectoryFilterBase) is made in; none of its members is called
 * yet.
 */
public interface FilterContext {
}
