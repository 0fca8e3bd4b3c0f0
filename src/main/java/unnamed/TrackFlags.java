/*
 * Hands out two flag objects, the armed one and the active one, each typed only as Object.
 */
package unnamed;

public interface TrackFlags {
    Object getArmedFlag();

    Object getActiveFlag();
}
