package unnamed;

/**
 * What holds a clip's notes as a layer of a weighted set (a note lane's holder): the weighted set
 * attaches the copies it makes of the clip to it and has it refresh once rebuilt.
 */
public interface NoteHolder {
}
