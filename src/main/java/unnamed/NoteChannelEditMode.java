package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * How the note editor of a track edits MIDI channels (the option of the track display setting
 * "note_channel_edit_mode").
 */
public interface NoteChannelEditMode extends NamedBinding {
}
