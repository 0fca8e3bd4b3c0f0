package unnamed;

/**
 * Something that takes note input directly from a controller.
 */
public interface DirectNoteInputHost {
   /** The note source the engine takes this host's direct input from. */
   NoteInputSource directNoteInput();
}
