package unnamed;

public interface PaddedPane extends UiComponent {
    void setBackground(Fill fill);

    /** A pane keeping the given space free on each side (left, top, right, bottom) of the content. */
    static PaddedPane withPadding(final UiComponent content, final int left, final int top, final int right, final int bottom) {
        return PaddedBox.wrap((Target) content, left, top, right, bottom);
    }

    /** A pane keeping the same space free on each side of the content. */
    static PaddedPane withUniformPadding(final UiComponent content, final int padding) {
        return withPadding(content, padding, padding, padding, padding);
    }
}
