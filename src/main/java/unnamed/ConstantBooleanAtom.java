/*
 * Singleton attribute kind for a constant boolean parameter whose results are ConstantBoolDevice
 * objects, adding one boolean attribute with id 0x0ab2 to the base kind's attributes. Its
 * descriptor is built lazily and is queued by collectAttributes after the base attributes. Each
 * overridden base hook takes a generic Res, casts it to ConstantBoolDevice and calls a typed
 * method. That method handles id 0x0ab2 on the device and hands any other id to the base class's
 * version of the same hook, so the routing cannot loop.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ConstantBooleanAtom extends AudioParameterKind {
    /**
     * Sole instance, since the constructor is private; it is also passed as the owner of the
     * attribute descriptor.
     */
    public static final ConstantBooleanAtom INSTANCE = new ConstantBooleanAtom();

    /**
     * Static, so every use of this kind shares one descriptor; it stays null until the first call
     * to getConstantValueAttribute.
     */
    private static BooleanParameter2 constantValue = null;

    private ConstantBooleanAtom() {
        super("constant_boolean_value_atom", 0x027b);
    }

    @Override
    public void initDefaults() {
        // Defaults are taken from the base kind's parameter list, so this kind adds nothing beyond
        // the base defaults.
        collectAttributes(AudioParameterKind.PARAMETERS);
    }

    @Override
    protected void collectAttributes(final List queue) {
        // The base call runs first, so the base kind's attributes reach the queue ahead of
        // constant_value.
        super.collectAttributes(queue);
        addAttribute(getConstantValueAttribute(), queue);
    }

    @Override
    public void reset() {
        // Nothing extra is cleared, so the static descriptor survives a reset.
        super.reset();
    }

    @Override
    public Class getResultClass() {
        // Must name the same class that createResult builds.
        return ConstantBoolDevice.class;
    }

    /**
     * Builds the device with its constructor, while createDefault goes through
     * ConstantBoolDevice.create.
     */
    protected ConstantBoolDevice createResult() {
        return new ConstantBoolDevice();
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    public ConstantBoolDevice createDefault() {
        return ConstantBoolDevice.create();
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public String getName() {
        return "constant";
    }

    // Lazily creates the descriptor of the "constant_value" attribute (id 0x0ab2).
    public BooleanParameter2 getConstantValueAttribute() {
        // Built on first use with default false and owner INSTANCE, and reused after that.
        if (constantValue == null) {
            constantValue = new BooleanParameter2("constant_value", 0x0ab2, INSTANCE, false, 0x18a);
        }

        assert AssertUtil.check(constantValue != null);
        return constantValue;
    }

    /**
     * Reached through writeBooleanOnResult; unlike the write and apply variants below, it assigns
     * the device's value field directly instead of calling a setter.
     */
    protected void setBooleanAttribute(final ConstantBoolDevice result, final int attributeId, final boolean value) {
        assert AssertUtil.check(result != null);
        // With assertions enabled, id 0 is rejected before dispatch; the same check opens every
        // typed accessor below.
        assert AssertUtil.check(attributeId != 0);

        // For example, id 0x0ab2 stores value in result.value, while any other id goes to the base
        // writeBooleanOnResult unchanged.
        switch (attributeId) {
            case 0x0ab2:
                result.value = value;
                break;
            default:
                super.writeBooleanOnResult(result, attributeId, value);
                break;
        }
    }

    public boolean getBooleanAttribute(final ConstantBoolDevice result, final int attributeId) {
        assert AssertUtil.check(result != null);
        assert AssertUtil.check(attributeId != 0);

        switch (attributeId) {
            case 0x0ab2:
                // Reads through getValue, so this returns what any of the three boolean writers
                // last stored.
                return result.getValue();
            default:
                return super.getBooleanOnResult(result, attributeId);
        }
    }

    public void applyBooleanAttribute(final ConstantBoolDevice result, final int attributeId, final boolean value) {
        assert AssertUtil.check(result != null);
        assert AssertUtil.check(attributeId != 0);

        switch (attributeId) {
            case 0x0ab2:
                // Uses setValue, whereas writeBooleanAttribute uses setValueInternal for the same
                // id.
                result.setValue(value);
                break;
            default:
                super.applyBooleanOnResult(result, attributeId, value);
                break;
        }
    }

    public void writeBooleanAttribute(final ConstantBoolDevice result, final int attributeId, final boolean value) {
        assert AssertUtil.check(result != null);
        assert AssertUtil.check(attributeId != 0);

        switch (attributeId) {
            case 0x0ab2:
                result.setValueInternal(value);
                break;
            default:
                super.setBooleanOnResult(result, attributeId, value);
                break;
        }
    }

    public void setValueAttribute(final ConstantBoolDevice result, final int attributeId, final ParameterValue value) {
        assert AssertUtil.check(result != null);
        assert AssertUtil.check(attributeId != 0);

        switch (attributeId) {
            case 0x0ab2:
                // The base-style path applies the value, while applyValueAttribute restores it;
                // the two stay separate down to the device.
                result.applyValue(value);
                break;
            default:
                super.setValueOnResultBase(result, attributeId, value);
                break;
        }
    }

    public void applyValueAttribute(final ConstantBoolDevice result, final int attributeId, final ParameterValue value) {
        assert AssertUtil.check(result != null);
        assert AssertUtil.check(attributeId != 0);

        switch (attributeId) {
            case 0x0ab2:
                result.restoreValue(value);
                break;
            default:
                super.setValueOnResult(result, attributeId, value);
                break;
        }
    }

    @Override
    public ModelObject getResultType() {
        // Returns a new default device on every call rather than a cached one.
        return createDefault();
    }

    @Override
    public void setValueOnResult(final com.drarovan.ramona.core.Res result, final int attributeId, final ParameterValue value) {
        // The cast throws ClassCastException if result is not a ConstantBoolDevice; the same holds
        // for every hook below.
        applyValueAttribute((ConstantBoolDevice) result, attributeId, value);
    }

    @Override
    public void setValueOnResultBase(final com.drarovan.ramona.core.Res result, final int attributeId, final ParameterValue value) {
        setValueAttribute((ConstantBoolDevice) result, attributeId, value);
    }

    @Override
    public void setBooleanOnResult(final com.drarovan.ramona.core.Res result, final int attributeId, final boolean value) {
        writeBooleanAttribute((ConstantBoolDevice) result, attributeId, value);
    }

    @Override
    public void applyBooleanOnResult(final com.drarovan.ramona.core.Res result, final int attributeId, final boolean value) {
        applyBooleanAttribute((ConstantBoolDevice) result, attributeId, value);
    }

    @Override
    protected void writeBooleanOnResult(final com.drarovan.ramona.core.Res result, final int attributeId, final boolean value) {
        setBooleanAttribute((ConstantBoolDevice) result, attributeId, value);
    }

    @Override
    public boolean getBooleanOnResult(final com.drarovan.ramona.core.Res result, final int attributeId) {
        return getBooleanAttribute((ConstantBoolDevice) result, attributeId);
    }

    @Override
    protected ModelObject createResultType() {
        // Delegates to createResult, so this yields a constructor-built device, unlike
        // getResultType.
        return createResult();
    }
}
