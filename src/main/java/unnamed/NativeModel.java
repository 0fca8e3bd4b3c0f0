package unnamed;

/**
 * The model a reference gives for what it refers to: it stands for an object of the document, its
 * native object.
 */
public interface NativeModel {
    /** The document object the model stands for. */
    Object getNativeObject();
}
