package unnamed;

/**
 * The style a grid is painted with by the edge and composite renderers: its colour.
 */
public interface ItemStyle {

    Color2 getColor();
}
