/*
 * Abstract base that joins AbstractCopyable3 with the content item, holder and node roles.
 */
package unnamed;

public abstract class Copyable3 extends AbstractCopyable3 implements ContentItem, ContentHolder, ContentNode {
}
