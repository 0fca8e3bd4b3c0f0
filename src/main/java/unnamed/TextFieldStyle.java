package unnamed;

/**
 * The style a text field is drawn in, one of the context's text field styles (MetadataPanels sets
 * the plain one). No member is called through this type.
 */
public interface TextFieldStyle {
}
