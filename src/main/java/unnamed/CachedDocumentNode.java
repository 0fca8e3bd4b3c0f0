/*
 * Combines the cached document base with three interfaces and adds nothing itself.
 */
package unnamed;

public abstract class CachedDocumentNode extends AbstractCachedDocument implements DocumentElement, TreeElement, com.drarovan.ramona.core.Callback {
}
