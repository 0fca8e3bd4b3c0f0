/*
 * An element whose subclasses decide how applyLabel puts the given text on it.
 */
package unnamed;

public abstract class LabeledElement {
    public abstract void applyLabel(String text);
}
