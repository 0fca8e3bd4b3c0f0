package unnamed;

/** A clip whose content takes notes (a note clip), as a paste into clip content tells it. */
public interface NoteConnector {
}
