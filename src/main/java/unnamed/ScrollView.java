package unnamed;

public interface ScrollView extends UiComponent {
    /** A pane scrolling the content, keeping the padding free on each side of it. */
    static ScrollView create(final Target content, final int padding) {
        final ScrollPane pane = ScrollPanes.wrap(content);
        pane.setPadding(new Spacing(padding, padding, padding, padding));
        return pane;
    }

    void setAlignment(float value);

    void setBackground(Fill fill);

    void setHorizontal(boolean flag);

    /** A pane scrolling the content, both ways. */
    static ScrollView wrap(final Target content) {
        return ScrollPanes.wrap(content);
    }

    void setHorizontalPolicy(ScrollPolicy policy);

    void setVerticalPolicy(ScrollPolicy policy);

    /** The height the pane keeps. */
    void setHeight(HeightConstraint height);
}
