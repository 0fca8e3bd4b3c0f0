/*
 * Abstract class with no members that joins AbstractCompositeNode with Setting2.
 */
package unnamed;

public abstract class PlainCompositeNode extends AbstractCompositeNode implements Setting2 {
}
