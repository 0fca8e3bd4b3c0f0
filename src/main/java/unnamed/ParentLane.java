/*
 * A lane from which a lengthed clip is detached, given a boolean flag.
 */
package unnamed;

public interface ParentLane {
    void detachEvent(LengthedClip lengthedClip, boolean flag);
}
