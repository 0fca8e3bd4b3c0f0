package unnamed;

/**
 * The kind of a file whose content is embedded in a document, packed into it or linked from it.
 */
public abstract class EmbeddedContents extends FileContents {

    /**
     * Whether content of this kind is packed into the document; otherwise it is linked from it.
     */
    public abstract boolean isPacked();

    /**
     * Whether the kind is embedded content packed into the document.
     */
    public static boolean isPacked(final FileContents type) {
        return type instanceof EmbeddedContents && ((EmbeddedContents) type).isPacked();
    }

    /**
     * Whether the kind is embedded content linked from the document.
     */
    public static boolean isLinked(final FileContents type) {
        return type instanceof EmbeddedContents && !((EmbeddedContents) type).isPacked();
    }
}
