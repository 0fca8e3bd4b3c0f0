/*
 * The element class that DocumentSelfCopyDescriptor reports; it declares no members itself.
 */
package unnamed;

public abstract class DocumentSelfCopy extends AbstractDocumentObject2 implements ResourceCopy, TypedCopy, ItemCopy, Callback {
}
