/*
 * Reports one count and declares nothing else for implementers to provide.
 */
package unnamed;

public interface PointRef {
    int getCount();
}
