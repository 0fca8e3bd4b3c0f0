package unnamed;

/**
 * The layer group at the bottom of an editor: the widgets it stacks (the editor area, the toolbar)
 * lie one over another, each over the whole stack when fill is set.
 */
public class LayerStack extends LayerGroup {
    public LayerStack(final TimeSource layout, final boolean fill) {
        super(layout, fill);
    }
}
