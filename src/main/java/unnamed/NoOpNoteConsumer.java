package unnamed;

/**
 * The undo step of exporting a clip document's tempo automation into a project: it names no items
 * of its own and records the changes made until it is committed. It keeps the document the tempo
 * comes from.
 */
class NoOpNoteConsumer extends NoOpHandler
{
    private final ClipDocument document;

    NoOpNoteConsumer(final ClipDocument document)
    {
        this.document = document;
    }
}
