/*
 * An empty interface that groups hybrid clips under one type.
 */
package unnamed;

public interface HybridClip {
}
