package unnamed;

/**
 * The source of a library location segment that is a package: the id of the package, by which the
 * pack registry finds its info.
 */
public interface Packs {
    String getPackId();
}
