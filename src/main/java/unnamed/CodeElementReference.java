package unnamed;

/**
 * Reference to a named code element, as its descriptor hands it out.
 */
public interface CodeElementReference extends ElementReference {
    AbstractCodeElement getElement();

    static CodeElementReference of(final AbstractCodeElement element) {
        return () -> element;
    }
}
