package unnamed;

/**
 * Marker type with no members of its own; it only narrows PanelLayout, the base it shares with
 * ChoicePanelLayout.
 */
public abstract class ActivationPanelLayout extends PanelLayout {
    protected ActivationPanelLayout(final String name, final int id) {
        super(name, id);
    }
}
