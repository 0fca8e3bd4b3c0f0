package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * The undo step of inserting notes as a clip on the clip launcher
 * (NoteOperations.insertNotesAsClipOnLauncher): its items are the track the clip goes to and the
 * notes it is made of; it keeps the launcher slot and whether a note clip is made.
 */
public class LauncherInsertAction extends PendingAction {
    protected final ChannelTrack track;

    protected final List notes;

    private final int slotIndex;

    private final boolean useNoteClip;

    public LauncherInsertAction(final ChannelTrack track, final List notes, final int slotIndex, final boolean useNoteClip)
    {
        this.track = track;
        this.notes = notes;
        this.slotIndex = slotIndex;
        this.useNoteClip = useNoteClip;
    }

    public int getSlotIndex()
    {
        return slotIndex;
    }

    public boolean isUseNoteClip()
    {
        return useNoteClip;
    }

    @Override
    protected void visitItems(final MoveValidator visitor)
    {
        visitor.add(track);
        for (final Object note : notes)
        {
            visitor.add(note);
        }
    }
}
