package unnamed;

/**
 * A scene view of a clip launcher matrix, as its layout gives it.
 */
public interface MatrixSceneSlotWidgetSuper {
    /** The extent of the view along the orientation. */
    long getExtent(com.drarovan.base.geom.Orientation orientation);
}
