/*
 * Abstract class joining AbstractDocumentNode5 with three core interfaces, adding no members.
 */
package unnamed;

public abstract class DocumentNode5 extends AbstractDocumentNode5 implements com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.DocumentNode, com.drarovan.ramona.core.DocumentObject {
}
