/*
 * Holds a buffer index that subclasses and the package can read.
 */
package unnamed;

public class AudioBuffer {
    protected int index;

    public AudioBuffer(int index)
    {
        this.index = index;
    }
}
