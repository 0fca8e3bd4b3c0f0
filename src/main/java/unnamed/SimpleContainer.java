/*
 * Builds a container through create, which resets base state, sets defaults, post-initializes and
 * then asserts validity.
 */
package unnamed;

public class SimpleContainer extends ContainerNode {
    public static SimpleContainer create() {
        SimpleContainer container = new SimpleContainer();
        container.init();
        container.postInit();

        assert FloatCoreEnumRegistry.isCodeGenEnabled(container.isValid());
        return container;
    }

    protected SimpleContainer() {
    }

    protected final void init() {
        // The reset comes before setupDefaults, so defaults are applied after base state is
        // restored.
        super.reset();
        setupDefaults();
    }
}
