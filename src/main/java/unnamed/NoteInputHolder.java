package unnamed;

/**
 * Stands for the note inputs of a project in a routing menu: choosing it routes from them.
 */
public interface NoteInputHolder {
}
