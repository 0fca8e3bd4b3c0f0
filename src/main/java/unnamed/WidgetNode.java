package unnamed;

/**
 * A widget that stands as a node in a widget type's tree (a button strip, a clip header); its
 * descriptor reads and writes its properties by id.
 */
public class WidgetNode extends AbstractWidget {
    public WidgetNode() {
    }

    /** A deep copy of this node; see {@link #copyModelObject()}. */
    public WidgetNode copyWidgetNode() {
        return (WidgetNode) copyModelObject();
    }
}
