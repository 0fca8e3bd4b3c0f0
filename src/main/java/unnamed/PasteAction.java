package unnamed;

/** What a paste does, and so what it gives back as its result. */
public interface PasteAction extends PasteResult {
}
