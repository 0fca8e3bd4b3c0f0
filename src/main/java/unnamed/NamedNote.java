/*
 * Declares two integer getters, one for the channel and one for the key.
 */
package unnamed;

public interface NamedNote {
    int getChannel();

    int getKey();
}
