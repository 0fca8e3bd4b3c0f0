package unnamed;

import java.util.Collection;

/**
 * Text labels: the label widgets the panels build (plain, styled, body, heading, list item), and,
 * through {@link #get()}, the undo labels of the clip launcher's edits (ClipLauncherOps), named
 * as the clip edits name theirs: the action and the kind of the items it works on.
 */
public final class Labels {
    private static final Labels INSTANCE = new Labels();

    private Labels() {
    }

    public static Labels get() {
        return INSTANCE;
    }

    /** A label showing the text. */
    public static Label create(final String text) {
        return Label.create(text);
    }

    public static Label plain(final String text) {
        return Label.plain(text);
    }

    /** A label showing the text in the style given. */
    public static Label styled(final String text, final TrackItemRef style) {
        final Label label = Label.create(text);
        label.setStyle(style);
        return label;
    }

    /** A label showing the value of the source (its text as it changes), in the style given. */
    public static Label styled(final Object source, final TrackItemRef style) {
        final Label label = Label.create();
        label.setValue(source);
        label.setStyle(style);
        return label;
    }

    /** A label of body text. */
    public static Label body(final String text) {
        return Label.create(text);
    }

    /** A label of heading text. */
    public static Label heading(final String text) {
        final Label label = Label.create(text);
        label.setFontStyle("Bold");
        return label;
    }

    /** A label of one item of a list. */
    public static Label listItem(final String text) {
        return body(text);
    }

    // The labels the clip actions begin their undo step with.
    public String duplicateLabel(final Collection<?> items) {
        return text("action.duplicate.name", items);
    }

    public String rebuildLabel(final Collection<?> items) {
        return text("action.copy_to_new_tracks.name", items);
    }

    public String doubleLengthLabel(final Collection<?> items) {
        return text("action.double_content.name", items);
    }

    /** The label of a move, whether or not the moved clips' devices are merged into the target's. */
    public UndoLabel moveLabel(final Collection<?> items, final boolean mergeDevices) {
        return label("action.move.name", items);
    }

    private static UndoLabel label(final String action, final Collection<?> items) {
        return new LocalizedUndoLabel(false, Localization.getDefault(), text(action, items));
    }

    /** The action's name followed by the kind of the items it acts on. */
    private static String text(final String action, final Collection<?> items) {
        return Strings.translate(action) + " " + EventListUtils.eventTypeName(items);
    }
}
