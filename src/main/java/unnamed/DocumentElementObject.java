package unnamed;

/**
 * A document object built on {@link AbstractDocumentObject} as the copies it makes are: the first
 * commit hands a copy back under the name DocumentElement, which the element model interface of
 * this package also bears.
 */
public abstract class DocumentElementObject extends AbstractDocumentObject {
	protected DocumentElementObject() {
	}
}
