package unnamed;

import java.util.Collection;

/**
 * The undo labels of the edits on arranger clips (ArrangerClipOps): the name of the action and
 * the kind of the clips it works on, as the clip edit actions name theirs.
 */
final class ClipEdits {
    private static final ClipEdits INSTANCE = new ClipEdits();

    private ClipEdits()
    {
    }

    static ClipEdits get()
    {
        return INSTANCE;
    }

    UndoLabel copyUndoLabel(final Collection<TimelineClip> clips, final boolean restore)
    {
        final String action = restore ? "action.copy_to_new_tracks.name" : "action.copy.name";
        return new LocalizedUndoLabel(false, Localization.getDefault(),
            Strings.translate(action) + " " + EventListUtils.eventTypeName(clips));
    }

    String consolidateLabel(final Collection<TimelineClip> clips)
    {
        return Strings.translate("action.Consolidate.name") + " " + EventListUtils.eventTypeName(clips);
    }

    String doubleContentLabel(final Collection<TimelineClip> clips)
    {
        return Strings.translate("action.double_content.name") + " " + EventListUtils.eventTypeName(clips);
    }
}
