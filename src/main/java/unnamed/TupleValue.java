/*
 * An indexed sequence of playable clips, with a size and a clip at each position.
 */
package unnamed;

public interface TupleValue {
    int size();

    AbstractPlayableClip get(int index);
}
