/*
 * Hands out byte arrays: allocate takes an int index and returns one.
 */
package unnamed;

public interface BufferPool {
    byte[] allocate(int index);
}
