package unnamed;

/**
 * The note content model a note lane hands its renderers and drags: the clip content it shows (every
 * ClipContent is one); none of its members is called yet.
 */
public interface NoteContentModel {
}
