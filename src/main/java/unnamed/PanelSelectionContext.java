package unnamed;

/**
 * The context a panel selection's actions run in: the widget hosting the panel.
 */
public class PanelSelectionContext implements PanelSelectionBase.Context {
    private final Target panelHost;

    public PanelSelectionContext(final Target panelHost) {
        this.panelHost = panelHost;
    }

    @Override
    public Target getPanelHost() {
        return panelHost;
    }
}
