package unnamed;

/**
 * The second editor that shows the clip clicked in the arranger while visible.
 */
public interface SecondaryClipEditor {
    boolean isVisible();

    void showClip(PathConnector clip, double time, DragPoint modifiers);
}
