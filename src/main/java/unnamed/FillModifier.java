/*
 * A "Fill" modifier that is off by default, has toggle mode switched off, and is active only while
 * pressed.
 */
package unnamed;

public class FillModifier extends ModifierBase implements ModifierControl {

    static final boolean $assertionsDisabled;

    /**
     * Build through here rather than through the constructor: initialize must run before
     * initState, and with assertions on the result is checked to be initialized.
     */
    public static FillModifier create() {
        final FillModifier modifier = new FillModifier();
        modifier.initialize();
        modifier.initState();
        if (!$assertionsDisabled && !Checks2.ensure(modifier.isInitialized())) {
            throw new AssertionError();
        }
        return modifier;
    }

    protected FillModifier() {
    }

    protected final void initialize() {
        super.setToggleMode(false);
        this.registerModifier();
    }

    @Override
    protected String getLabel() {
        return "Fill";
    }

    @Override
    protected ModifierState getDefaultState() {
        return ModifierState.of(false);
    }

    @Override
    protected ActivationMode getActivationMode() {
        return ActivationMode.ON_WHILE_PRESSED;
    }

    static {
        $assertionsDisabled = !FillModifier.class.desiredAssertionStatus();
    }
}
