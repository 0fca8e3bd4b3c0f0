/*
 * Interface that supplies float and short arrays, each from a single int argument.
 */
package unnamed;

public interface ArrayAllocator {
    float[] allocateFloats(int index);

    short[] allocateShorts(int index);
}
