/*
 * Declares a membership test on any object, plus adding and removing track clips.
 */
package unnamed;

public interface ModelObjectList {
    boolean contains(Object value);

    void add(TrackClip trackClip);

    void remove(TrackClip trackClip);
}
