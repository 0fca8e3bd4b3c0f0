/*
 * Gives a note's channel and key, both as ints.
 */
package unnamed;

public interface UsedNote {
    int getChannel();

    int getKey();
}
