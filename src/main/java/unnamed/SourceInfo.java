/*
 * Joins ItemInfo and AudioLaneInfo, adding a note list and a value-model handle.
 */
package unnamed;

public interface SourceInfo extends ItemInfo, AudioLaneInfo {
    NoteList getNoteList();

    KeyHandle getValueModel();
}
