package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ArrangementEditor extends AbstractParameter implements com.drarovan.ramona.core.Callback, InlineEditor, EditorArea, SnapSettings {

    public abstract boolean isLocked();

    public abstract NoteScope getMode();

    public abstract List getSelectedItems();

    public abstract com.drarovan.ramona.core.ModelObject getTrackObject(Object value);

    /** The editor's item for the given track, or null when it shows none for it. */
    public abstract Object findItem(ChannelTrack track);

    public abstract boolean hasItemFilter();

    public abstract boolean isItemVisible(Res res);

    /** The editor's grid setting as the flag its note insertion points are made with. */
    public abstract boolean getGridSettings();

    /** Whether an item can be inserted on the track at the position: the editor is unlocked and shows the track. */
    public boolean canInsert(final AbstractTrack track, final TimePosition location) {
        return location != null && !isLocked() && isItemVisible(track);
    }
}
