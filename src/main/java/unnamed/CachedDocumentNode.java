package unnamed;

public abstract class CachedDocumentNode extends ObjectTarget implements DocumentElement, TreeElement {
}
