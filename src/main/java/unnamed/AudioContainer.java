/*
 * Gives a container's width and height as ints, and its clip contents.
 */
package unnamed;

public interface AudioContainer {
    int getWidth();

    int getHeight();

    IndexedCollection getClipContents();
}
