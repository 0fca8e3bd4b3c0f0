package unnamed;

/**
 * The region layer api type its users pass around; none of its members is called yet.
 */
public interface RegionLayerApi {
    void fillContextMenu(PaintTarget pt, double t, double value, DragPoint ms);
}
