/*
 * Something that can be told to flush through one no-argument method.
 */
package unnamed;

public interface FlushTarget {
    void flush();
}
