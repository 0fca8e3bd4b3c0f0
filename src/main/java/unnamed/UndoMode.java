package unnamed;

/**
 * The style an undo step's label is localized in (TimelineTrack2 labels its steps through
 * {@link Formatter#format(String, LocalizationStyle, boolean)}).
 */
public class UndoMode extends LocalizationStyle {
    /** Labels as they are written, in the normal letter case. */
    public static final UndoMode DEFAULT = new UndoMode();

    UndoMode() {
        super("", 0, true);
    }
}
