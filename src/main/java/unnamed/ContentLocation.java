package unnamed;

/**
 * A place content is installed in, such as a library folder; the files of its entries are given
 * relative to its root directory.
 */
public interface ContentLocation {

   /** The path of the location's root directory. */
   String rootDirectory();
}
