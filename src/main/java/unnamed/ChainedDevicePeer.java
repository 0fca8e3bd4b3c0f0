package unnamed;

/**
 * A parameter-like chained device as its own peer: {@link AbstractParameter6#getPeer()}
 * duplicates the device and hands the copy back as this type, a selection target, so a concrete
 * device extends it. (The other reading of the name it bears there, the
 * editor's selection, is {@link CurveShape}.)
 */
public abstract class ChainedDevicePeer extends AbstractParameter6 implements SelectionTarget {
}
