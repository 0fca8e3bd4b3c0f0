package unnamed;

/**
 * What {@link DeviceChainDragGesture} gives through this type.
 */
public interface HintSource {
    boolean allowsDrop();

    void stopDragging(PointerEvent event);

    String getHintText(double x, double y, ModifierState modifiers);

    String getDragLabel(double x, double y, ModifierState modifiers);
}
