package unnamed;

/**
 * The ruler host type its users pass around; none of its members is called yet.
 */
public interface RulerHost {
    void addRulerMenuItems(ContextMenu menu, double x, double y, DragPoint point);
}
