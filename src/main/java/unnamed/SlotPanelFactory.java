/*
 * Builds a slot panel through create, which runs base setup, layout and afterConstruction in that
 * order; the registry install runs only when assertions are enabled.
 */
package unnamed;

public class SlotPanelFactory extends SlotPanelBase implements PanelInitializer {

    public static SlotPanelFactory create() {
        final SlotPanelFactory slotPanelFactory = new SlotPanelFactory();
        slotPanelFactory.initialize();
        slotPanelFactory.afterConstruction();
        assert FloatCoreEnumRegistry.install(slotPanelFactory.getCoreType());
        return slotPanelFactory;
    }

    protected SlotPanelFactory() {
    }

    protected final void initialize() {
        super.initBase();
        this.initLayout();
    }
}
