/*
 * Static factory for PropertyInspector; each create call returns a new inspector showing no text.
 */
package unnamed;

/**
 * Makes property inspectors.
 */
public final class PropertyInspectors {
    private PropertyInspectors() {
    }

    public static PropertyInspector create() {
        return new PropertyInspector();
    }
}
