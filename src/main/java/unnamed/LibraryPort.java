package unnamed;

/**
 * A port of the library that search sources find related keys through.
 */
public interface LibraryPort {
}
