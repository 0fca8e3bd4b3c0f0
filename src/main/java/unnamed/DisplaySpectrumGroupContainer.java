/*
 * Defines a singleton panel widget for a grouped spectrum display. It registers a graph style
 * setting and four double settings: tilt, saturation, brightness and opacity. Each setting is
 * built on first use and cached in a static field. Reads and writes of these values go to a
 * SpectrumState by numeric id. Every typed accessor switches on the id, handles the ids that
 * belong to this container and forwards the rest to the superclass, so the ids given to the
 * setting constructors must stay equal to the case labels. The overloads taking ValueHolder,
 * DoubleValueHolder or ValueObject only cast to SpectrumState and call the matching typed
 * accessor, which is why both state factories return a SpectrumState.
 */
package unnamed;

import com.drarovan.ramona.core.ValueHolder;
import com.drarovan.ramona.core.ValueObject;
import java.util.List;

public class DisplaySpectrumGroupContainer extends StackPanelItemWidget {
    /**
     * Sole instance, since the constructor is private; every setting below passes INSTANCE as its
     * owner.
     */
    public static final DisplaySpectrumGroupContainer INSTANCE = new DisplaySpectrumGroupContainer();

    private DisplaySpectrumGroupContainer() {
        super("display_spectrum_group_container_widget", 4732);
    }

    @Override
    protected void addSettings(List list) {
        // Superclass settings come first, then this container's five in a fixed order, so
        // reordering these calls changes the order of the list the caller receives.
        super.addSettings(list);
        addSetting(getGraphStyleSetting(), list);
        addSetting(getTiltSetting(), list);
        addSetting(getSaturationSetting(), list);
        addSetting(getBrightnessSetting(), list);
        addSetting(getOpacitySetting(), list);
    }

    @Override
    public void build() {
        build(StackPanelItemWidget.INSTANCE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Each call returns a fresh SpectrumState; createWidgetState and createValueHolder both go
     * through here, so the casts in the bridge overloads hold for states made by this class.
     */
    protected SpectrumState createState() {
        return new SpectrumState();
    }

    @Override
    public Class getDataClass() {
        return SpectrumState.class;
    }

    @Override
    public String getResourcePath() {
        return "core/device/panel/display";
    }

    private static ObjectParameter containerItemSetting = null;

    @Override
    public ObjectParameter getContainerItemSetting() {
        // Built on the first call and reused afterwards; the not_engine property is set once, at
        // creation, before the setting is first returned.
        if (containerItemSetting == null) {
            containerItemSetting = new ResourceParameter("container_item", 8919, INSTANCE, "float_core.display_spectrum_group_container", "container_item", false, 264);
            containerItemSetting.setProperty("not_engine", Boolean.TRUE);
        }
        // Java assert statements run only when assertions are enabled, so these checks are absent
        // in normal runs and must not carry side effects.
        assert AssertUtil.check(containerItemSetting != null);
        return containerItemSetting;
    }

    private static IntParameter graphStyleSetting = null;

    public IntParameter getGraphStyleSetting() {
        if (graphStyleSetting == null) {
            // Id 13794 must match the case labels in the int and object accessors below; the two
            // trailing arguments are Integer.MIN_VALUE and Integer.MAX_VALUE, so no narrower
            // integer range is passed here.
            graphStyleSetting = new IntParameter("graph_style", 13794, INSTANCE, 1, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert AssertUtil.check(graphStyleSetting != null);
        return graphStyleSetting;
    }

    private static DoubleSetting2 tiltSetting = null;

    public DoubleSetting2 getTiltSetting() {
        if (tiltSetting == null) {
            // Tilt passes null for the two trailing arguments where the other double settings pass
            // a numeric pair; its id 13795 is handled only by the double and object-source
            // accessors.
            tiltSetting = new DoubleSetting2("tilt_spectrum", 13795, INSTANCE, 4.5, 394, null, null);
        }
        assert AssertUtil.check(tiltSetting != null);
        return tiltSetting;
    }

    private static DoubleSetting2 saturationSetting = null;

    public DoubleSetting2 getSaturationSetting() {
        if (saturationSetting == null) {
            // Saturation passes 1.0 after INSTANCE and the pair 0.0 and 1.0; SpectrumGraphWidget
            // skips its HSV adjustment only while saturation is 1.0 and brightness is 0.0, so
            // these starting numbers match that unchanged case.
            saturationSetting = new DoubleSetting2("spectrum_saturation", 13796, INSTANCE, 1.0, 394, 0.0, 1.0);
        }
        assert AssertUtil.check(saturationSetting != null);
        return saturationSetting;
    }

    private static DoubleSetting2 brightnessSetting = null;

    public DoubleSetting2 getBrightnessSetting() {
        if (brightnessSetting == null) {
            // Brightness is the only setting whose pair spans negative values, -1.0 to 1.0; 0.0 is
            // the value at which the graph widget leaves colors unshifted.
            brightnessSetting = new DoubleSetting2("spectrum_brightness", 13797, INSTANCE, 0.0, 394, -1.0, 1.0);
        }
        assert AssertUtil.check(brightnessSetting != null);
        return brightnessSetting;
    }

    private static DoubleSetting2 opacitySetting = null;

    public DoubleSetting2 getOpacitySetting() {
        if (opacitySetting == null) {
            // Opacity 1.0 is the value at which drawGroupedSpectrum skips scaleAlpha.
            opacitySetting = new DoubleSetting2("spectrum_opacity", 13798, INSTANCE, 1.0, 394, 0.0, 1.0);
        }
        assert AssertUtil.check(opacitySetting != null);
        return opacitySetting;
    }

    /**
     * Assigns the graphStyle field directly, whereas setIntValue and setIntProperty go through
     * SpectrumState methods; ids other than 13794 reach the superclass.
     */
    protected void setIntField(SpectrumState state, int id, int value) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13794:
                state.graphStyle = value;
                break;
            default:
                super.setIntField((ValueHolder) state, id, value);
        }
    }

    /**
     * Id 14 returns the item index besides the graph style; the int setters have no case for 14,
     * so writes to it go to the superclass.
     */
    public int getIntField(SpectrumState state, int id) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 14:
                return state.getItemIndex();
            case 13794:
                return state.getGraphStyle();
            default:
                return super.getIntField((ValueHolder) state, id);
        }
    }

    /**
     * Same id routing as setIntField, but the value goes through setGraphStyle rather than a plain
     * field assignment.
     */
    public void setIntValue(SpectrumState state, int id, int value) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13794:
                state.setGraphStyle(value);
                break;
            default:
                super.setIntValue((ValueObject) state, id, value);
        }
    }

    public void setIntProperty(SpectrumState state, int id, int value) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13794:
                state.setGraphStyleProperty(value);
                break;
            default:
                super.setIntProperty((ValueObject) state, id, value);
        }
    }

    /**
     * Only the graph style id takes a listener here and in setObjectValue; tilt, saturation,
     * brightness and opacity ids are forwarded to the superclass by both.
     */
    public void setObjectField(SpectrumState state, int id, ParameterValue listener) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13794:
                state.setGraphStyleField(listener);
                break;
            default:
                super.setObjectField((ValueObject) state, id, listener);
        }
    }

    public void setObjectValue(SpectrumState state, int id, ParameterValue listener) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13794:
                state.setGraphStyleValue(listener);
                break;
            default:
                super.setObjectValue((ValueObject) state, id, listener);
        }
    }

    /**
     * Assigns the four double fields directly. Id 7604, the item amount, has no case here or in
     * setDoubleProperty, so it reaches the superclass. getDoubleValue, setDoubleValue,
     * setObjectProperty and setObjectTarget handle it locally.
     */
    protected void setDoubleField(SpectrumState state, int id, double value) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13795:
                state.tilt = value;
                break;
            case 13796:
                state.saturation = value;
                break;
            case 13797:
                state.brightness = value;
                break;
            case 13798:
                state.opacity = value;
                break;
            default:
                super.setDoubleField(state, id, value);
        }
    }

    /**
     * The fallback passes the state as a DoubleValueHolder, so an unknown id returns whatever the
     * superclass yields for it.
     */
    public double getDoubleValue(SpectrumState state, int id) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 7604:
                return state.getItemAmount();
            case 13795:
                return state.getTilt();
            case 13796:
                return state.getSaturation();
            case 13797:
                return state.getBrightness();
            case 13798:
                return state.getOpacity();
            default:
                return super.getDoubleValue((DoubleValueHolder) state, id);
        }
    }

    public void setDoubleValue(SpectrumState state, int id, double value) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 7604:
                state.setItemAmount(value);
                break;
            case 13795:
                state.setTilt(value);
                break;
            case 13796:
                state.setSaturation(value);
                break;
            case 13797:
                state.setBrightness(value);
                break;
            case 13798:
                state.setOpacity(value);
                break;
            default:
                super.setDoubleValue(state, id, value);
        }
    }

    public void setDoubleProperty(SpectrumState state, int id, double value) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 13795:
                state.setTiltProperty(value);
                break;
            case 13796:
                state.setSaturationProperty(value);
                break;
            case 13797:
                state.setBrightnessProperty(value);
                break;
            case 13798:
                state.setOpacityProperty(value);
                break;
            default:
                super.setDoubleProperty(state, id, value);
        }
    }

    /**
     * Attaches a source listener per value for the same five ids that setObjectTarget handles,
     * including 7604 for the item.
     */
    public void setObjectProperty(SpectrumState state, int id, ParameterValue listener) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 7604:
                state.setItemSource(listener);
                break;
            case 13795:
                state.setTiltSource(listener);
                break;
            case 13796:
                state.setSaturationSource(listener);
                break;
            case 13797:
                state.setBrightnessSource(listener);
                break;
            case 13798:
                state.setOpacitySource(listener);
                break;
            default:
                super.setObjectProperty((DoubleValueHolder) state, id, listener);
        }
    }

    public void setObjectTarget(SpectrumState state, int id, ParameterValue listener) {
        assert AssertUtil.check(state != null);
        assert AssertUtil.check(id != 0);
        switch (id) {
            case 7604:
                state.setItemTarget(listener);
                break;
            case 13795:
                state.setTiltTarget(listener);
                break;
            case 13796:
                state.setSaturationTarget(listener);
                break;
            case 13797:
                state.setBrightnessTarget(listener);
                break;
            case 13798:
                state.setOpacityTarget(listener);
                break;
            default:
                super.setObjectTarget((DoubleValueHolder) state, id, listener);
        }
    }

    /**
     * Both this and createValueHolder return a new SpectrumState; any other holder type passed to
     * the overloads below throws ClassCastException at the cast.
     */
    @Override
    protected WidgetState createWidgetState() {
        return createState();
    }

    /**
     * Each bridge casts the generic holder to SpectrumState and calls the typed method with the
     * same id and value, so the id routing lives only in the typed methods above.
     */
    @Override
    public void setObjectTarget(DoubleValueHolder holder, int id, ParameterValue listener) {
        setObjectTarget((SpectrumState) holder, id, listener);
    }

    @Override
    public void setObjectProperty(DoubleValueHolder holder, int id, ParameterValue listener) {
        setObjectProperty((SpectrumState) holder, id, listener);
    }

    @Override
    public void setDoubleProperty(DoubleValueHolder holder, int id, double value) {
        setDoubleProperty((SpectrumState) holder, id, value);
    }

    @Override
    public void setDoubleValue(DoubleValueHolder holder, int id, double value) {
        setDoubleValue((SpectrumState) holder, id, value);
    }

    @Override
    public double getDoubleValue(DoubleValueHolder holder, int id) {
        return getDoubleValue((SpectrumState) holder, id);
    }

    @Override
    protected void setDoubleField(DoubleValueHolder holder, int id, double value) {
        setDoubleField((SpectrumState) holder, id, value);
    }

    /**
     * The ValueHolder overloads cover only int field access; double access comes through the
     * DoubleValueHolder and ValueObject overloads.
     */
    @Override
    protected void setIntField(ValueHolder holder, int id, int value) {
        setIntField((SpectrumState) holder, id, value);
    }

    @Override
    public int getIntField(ValueHolder holder, int id) {
        return getIntField((SpectrumState) holder, id);
    }

    /**
     * The ValueObject overloads cover every typed accessor, including the object field and value
     * setters, which have no other bridge.
     */
    @Override
    public void setObjectTarget(ValueObject object, int id, ParameterValue listener) {
        setObjectTarget((SpectrumState) object, id, listener);
    }

    @Override
    public void setObjectProperty(ValueObject object, int id, ParameterValue listener) {
        setObjectProperty((SpectrumState) object, id, listener);
    }

    @Override
    public void setDoubleProperty(ValueObject object, int id, double value) {
        setDoubleProperty((SpectrumState) object, id, value);
    }

    @Override
    public void setDoubleValue(ValueObject object, int id, double value) {
        setDoubleValue((SpectrumState) object, id, value);
    }

    @Override
    protected void setDoubleField(ValueObject object, int id, double value) {
        setDoubleField((SpectrumState) object, id, value);
    }

    @Override
    public double getDoubleValue(ValueObject object, int id) {
        return getDoubleValue((SpectrumState) object, id);
    }

    @Override
    public void setObjectValue(ValueObject object, int id, ParameterValue listener) {
        setObjectValue((SpectrumState) object, id, listener);
    }

    @Override
    public void setObjectField(ValueObject object, int id, ParameterValue listener) {
        setObjectField((SpectrumState) object, id, listener);
    }

    @Override
    public void setIntProperty(ValueObject object, int id, int value) {
        setIntProperty((SpectrumState) object, id, value);
    }

    @Override
    public void setIntValue(ValueObject object, int id, int value) {
        setIntValue((SpectrumState) object, id, value);
    }

    @Override
    protected void setIntField(ValueObject object, int id, int value) {
        setIntField((SpectrumState) object, id, value);
    }

    @Override
    public int getIntField(ValueObject object, int id) {
        return getIntField((SpectrumState) object, id);
    }

    @Override
    protected ValueHolder createValueHolder() {
        return createState();
    }
}
