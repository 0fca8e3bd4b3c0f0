/*
 * An abstract subclass of AbstractDocumentNode4 that adds no members.
 */
package unnamed;

public abstract class DocumentValueNode extends AbstractDocumentNode4 {
}
