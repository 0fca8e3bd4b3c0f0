/*
 * A marker interface that adds nothing to ViewElement.
 */
package unnamed;

public interface Displayable extends ViewElement {
}
