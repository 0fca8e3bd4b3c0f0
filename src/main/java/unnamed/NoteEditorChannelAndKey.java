package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A MIDI channel and key in the list of those the note editor of a track shows.
 */
public class NoteEditorChannelAndKey extends ModelObject implements ChannelAndKey {
}
