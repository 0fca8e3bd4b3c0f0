package unnamed;

/**
 * Content document. Implemented by ClipDocument.
 */
public interface ContentDocument {
    ContentGroup getSourceGroup();

    SlotContent getSourceContent();
}
