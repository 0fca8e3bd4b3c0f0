package unnamed;

/**
 * One tab of a TabView: the label shown in the tab header and the content shown while the tab
 * is selected.
 */
public class Tab {
    private final Label label;
    private final Target content;

    public Tab(final Label label, final Target content) {
        this.label = label;
        this.content = content;
    }

    public Label getLabel() {
        return label;
    }

    public Target getContent() {
        return content;
    }
}
