package unnamed;

/**
 * What a drag is made from; a control being dragged from shows its label.
 */
public interface DragSource {
    String getLabel();
}
