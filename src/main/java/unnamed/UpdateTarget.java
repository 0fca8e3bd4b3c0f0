package unnamed;

/**
 * Something that brings itself up to date when asked.
 */
public interface UpdateTarget {
   void update();
}
