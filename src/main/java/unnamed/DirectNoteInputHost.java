package unnamed;

/**
 * Something that takes note input directly from a controller.
 */
public interface DirectNoteInputHost {
}
