/*
 * Describes DoubleBufferedCellWidget as a singleton. It declares the double-buffer enabled
 * property, creates instances and prototypes, and routes boolean reads, writes and bindings to the
 * widget by key. Each Target- and Res-typed override casts its argument to
 * DoubleBufferedCellWidget and forwards to the matching typed method, so any other widget class
 * fails with a ClassCastException. Keys 7600, 7601, 7602 and 7619 are handled here; any other key
 * goes to the superclass's Target-typed method of the same kind.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class DoubleBufferedCellWidgetType extends BaseItemType implements WidgetBaseType, TargetType, ComponentResType, ModelObjectType {
    /**
     * The only instance, since the constructor is private; every widget's getType returns it.
     */
    public static final DoubleBufferedCellWidgetType INSTANCE = new DoubleBufferedCellWidgetType();

    public BooleanParameter2 getDoubleBufferEnabledProperty() {
        // Created on the first call and cached in a static field, so every caller gets the same
        // parameter object.
        if (doubleBufferEnabledProperty == null) {
            doubleBufferEnabledProperty = new BooleanParameter2("is_double_buffer_enabled", 7619, INSTANCE, true, 394);
        }
        assert BaseWidgetRegistrar.verify(doubleBufferEnabledProperty != null);
        return doubleBufferEnabledProperty;
    }

    /**
     * Writes the widget's field directly, with no redraw, notification or listener call, unlike
     * setBooleanState and setBooleanProperty; key 0 is rejected by the assertion.
     */
    protected void applyBooleanState(DoubleBufferedCellWidget widget, int key, boolean value) {
        assert BaseWidgetRegistrar.verify(widget != null);
        assert BaseWidgetRegistrar.verify(key != 0);
        switch (key) {
            case 7600:
                widget.shown = value;
                break;
            case 7601:
                widget.visible = value;
                break;
            case 7602:
                widget.focusable = value;
                break;
            case 7619:
                widget.doubleBufferEnabled = value;
                break;
            default:
                super.applyTargetBooleanState(widget, key, value);
                break;
        }
    }

    /**
     * Reads go through the widget's getters; for 7619, isDoubleBufferEnabled also asserts the
     * owner-thread check.
     */
    public boolean getBooleanProperty(DoubleBufferedCellWidget widget, int keyId) {
        assert BaseWidgetRegistrar.verify(widget != null);
        assert BaseWidgetRegistrar.verify(keyId != 0);
        switch (keyId) {
            case 7600:
                return widget.isShown();
            case 7601:
                return widget.isVisible();
            case 7602:
                return widget.isFocusable();
            case 7619:
                return widget.isDoubleBufferEnabled();
            default:
                return super.getTargetBooleanProperty(widget, keyId);
        }
    }

    /**
     * State route: 7600 goes through setShownState, and focusable is stored and redrawn. 7619 goes
     * through setDoubleBufferEnabled, which fires listeners only on an actual change. Key 7601 has
     * no case, so visible goes to the superclass handler.
     */
    public void setBooleanState(DoubleBufferedCellWidget widget, int keyId, boolean value) {
        assert BaseWidgetRegistrar.verify(widget != null);
        assert BaseWidgetRegistrar.verify(keyId != 0);
        switch (keyId) {
            case 7600:
                widget.setShownState(value);
                break;
            case 7602:
                widget.setFocusableState(value);
                break;
            case 7619:
                widget.setDoubleBufferEnabled(value);
                break;
            default:
                super.setTargetBooleanState(widget, keyId, value);
                break;
        }
    }

    /**
     * Property route: shown, visible and focusable use the notifying setters. 7619 calls
     * setEnabledInternal directly, which returns early when the value is unchanged.
     */
    public void setBooleanProperty(DoubleBufferedCellWidget widget, int keyId, boolean value) {
        assert BaseWidgetRegistrar.verify(widget != null);
        assert BaseWidgetRegistrar.verify(keyId != 0);
        switch (keyId) {
            case 7600:
                widget.setShownProperty(value);
                break;
            case 7601:
                widget.setVisibleProperty(value);
                break;
            case 7602:
                widget.setFocusableProperty(value);
                break;
            case 7619:
                widget.setEnabledInternal(value);
                break;
            default:
                super.setTargetBooleanProperty(widget, keyId, value);
                break;
        }
    }

    /**
     * For 7619 no binding is stored: the value is added as a listener to this widget's entry in
     * the static listener map, and it is fired on each change of the enabled flag.
     */
    public void setBindingValue(DoubleBufferedCellWidget widget, int keyId, ParameterValue value) {
        assert BaseWidgetRegistrar.verify(widget != null);
        assert BaseWidgetRegistrar.verify(keyId != 0);
        switch (keyId) {
            case 7600:
                widget.setShownBinding(value);
                break;
            case 7601:
                widget.setVisibleBinding(value);
                break;
            case 7602:
                widget.setFocusableBinding(value);
                break;
            case 7619:
                widget.addValueListener(value);
                break;
            default:
                super.setTargetBindingValue(widget, keyId, value);
                break;
        }
    }

    /**
     * For 7619 the value is removed from that listener list, and the list's map entry is dropped
     * once the list is empty.
     */
    public void setBindingTarget(DoubleBufferedCellWidget widget, int keyId, ParameterValue value) {
        assert BaseWidgetRegistrar.verify(widget != null);
        assert BaseWidgetRegistrar.verify(keyId != 0);
        switch (keyId) {
            case 7600:
                widget.setShownTarget(value);
                break;
            case 7601:
                widget.setVisibleTarget(value);
                break;
            case 7602:
                widget.setFocusableTarget(value);
                break;
            case 7619:
                widget.removeValueListener(value);
                break;
            default:
                super.setTargetBindingTarget(widget, keyId, value);
                break;
        }
    }

    /**
     * A bare constructor call with no initialize; createPrototype goes through create() to get an
     * initialized widget.
     */
    protected DoubleBufferedCellWidget createInstance() {
        return new DoubleBufferedCellWidget();
    }

    public DoubleBufferedCellWidget createPrototype() {
        return DoubleBufferedCellWidget.create();
    }

    @Override
    public boolean hasOwnProperties() {
        // True because collectProperties adds the double-buffer property to the inherited ones.
        return true;
    }

    @Override
    public Class getItemClass() {
        return DoubleBufferedCellWidget.class;
    }

    @Override
    public void register() {
        registerUnder(BaseItemType.ROOT);
    }

    @Override
    protected void collectProperties(java.util.List propertyTypes) {
        super.collectProperties(propertyTypes);
        // The enabled property is added after the inherited ones.
        addProperty(getDoubleBufferEnabledProperty(), propertyTypes);
    }

    @Override
    public void finishRegistration() {
        super.finishRegistration();
    }

    private static BooleanParameter2 doubleBufferEnabledProperty = null;

    /**
     * Private so that INSTANCE stays the only instance; the name and number are passed to the base
     * type.
     */
    private DoubleBufferedCellWidgetType() {
        super("double_buffered_cell_widget", 2089);
    }

    @Override
    protected ModelObject createModelObject() {
        return createInstance();
    }

    @Override
    public BaseItem createBaseItemPrototype() {
        return createPrototype();
    }

    @Override
    protected BaseItem createBaseItem() {
        return createInstance();
    }

    /**
     * The Target-typed entry points below each cast and forward to the typed methods above.
     */
    @Override
    public void setTargetBindingTarget(Target widget, int keyId, ParameterValue value) {
        setBindingTarget((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public void setTargetBindingValue(Target widget, int keyId, ParameterValue value) {
        setBindingValue((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public void setTargetBooleanProperty(Target widget, int keyId, boolean value) {
        setBooleanProperty((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public void setTargetBooleanState(Target widget, int keyId, boolean value) {
        setBooleanState((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public boolean getTargetBooleanProperty(Target widget, int keyId) {
        return getBooleanProperty((DoubleBufferedCellWidget) widget, keyId);
    }

    @Override
    protected void applyTargetBooleanState(Target widget, int keyId, boolean value) {
        applyBooleanState((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public ModelObject createModelObjectPrototype() {
        return createPrototype();
    }

    /**
     * The Res-typed entry points mirror the Target-typed ones and reach the same methods.
     */
    @Override
    public void setResBindingTarget(Res widget, int keyId, ParameterValue value) {
        setBindingTarget((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public void setResBindingValue(Res widget, int keyId, ParameterValue value) {
        setBindingValue((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public void setResBooleanProperty(Res widget, int keyId, boolean value) {
        setBooleanProperty((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public void setResBooleanState(Res widget, int keyId, boolean value) {
        setBooleanState((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    protected void applyResBooleanState(Res widget, int keyId, boolean value) {
        applyBooleanState((DoubleBufferedCellWidget) widget, keyId, value);
    }

    @Override
    public boolean getResBooleanProperty(Res widget, int keyId) {
        return getBooleanProperty((DoubleBufferedCellWidget) widget, keyId);
    }
}
