package unnamed;

import com.drarovan.ramona.core.NamedBinding;

import java.util.Locale;

/**
 * The curve a modulation mapping sends its source through before it reaches the target: the
 * mapping's mode. The constants are the options of the transfer curves setting
 * ({@link com.drarovan.flt.document.core.master.device.TransferCurves}), in declaration order.
 */
public enum TransferFunction implements ModulationMode, NamedBinding {
    LINEAR,
    CUBIC,
    INV_CUBIC,
    ABS_LINEAR,
    INV_ABS_LINEAR,
    RECTIFY_POS,
    RECTIFY_NEG;

    /**
     * The identifier the mapping stores for the function: its name in lower case.
     */
    public String getId() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String getName() {
        return getId();
    }

    /**
     * The function's number: its position in declaration order.
     */
    @Override
    public int getLength() {
        return ordinal();
    }

    /**
     * Every constant shares the order of the setting that offers them.
     */
    @Override
    public int getOrder() {
        return com.drarovan.flt.document.core.master.device.TransferCurves.ID;
    }

    @Override
    public String getLabel() {
        return "float_core.transfer_function";
    }

    @Override
    public ActionBinding getDefinition() {
        return owner;
    }

    public void setOwner(final ActionBinding owner) {
        assert owner != null;
        // The owner may be set only once.
        assert this.owner == null;
        this.owner = owner;
    }

    private ActionBinding owner;
}
