package unnamed;

/**
 * A file preview as an item of the list of previews (AbstractMappingList, PreviewHost): what
 * BrowserPreview is to the list that holds it. The list only finds it; it calls no members on it.
 */
public interface PreviewItem {
}
