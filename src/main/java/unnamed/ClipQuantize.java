package unnamed;

/**
 * The quantize setting a note insertion point snaps to in a clip's contents: whether it is on, and
 * the value block the snap is read from.
 */
public interface ClipQuantize {
    boolean isEnabled();

    ValueBlock getValueBlock();
}
