/*
 * Abstract base for plugin device widgets. It holds the bound PluginInstance and overrides every
 * conversion and type method again, so copies are PluginWidget duplicates and types are
 * PluginWidgetType.INSTANCE. assignDevice is the single place the device changes: it unbinds the
 * old instance, takes ownership under a strong relationship, binds the new one and notifies device
 * listeners. Listener lists live in one static map keyed by widget. The expression context is
 * built lazily and gains a device_contents entry.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.HashMap;

public abstract class PluginWidgetBase extends MiniDeviceWidget implements IPluginWidgetBase {
    protected PluginWidgetBase() {
    }

    @Override
    public void dispose() {
        assert Assertions.check(!this.isDisposed());

        // Clearing the device first runs onUnbind and notifies listeners while the widget is still
        // alive, since setDevice asserts that. The listener entry is then dropped before the base
        // dispose.
        this.setDevice((PluginInstance) null);
        if (valueListeners != null) {
            valueListeners.remove(this);
        }

        super.dispose();
    }

    @Override
    public boolean isExpressionEnabled() {
        return true;
    }

    @Override
    public EvaluationContext getExpressionContext() {
        assert this.isAttached();

        assert this.isExpressionEnabled();

        // Created lazily and cleared by resetEvaluationContext, so the next call builds a fresh
        // context.
        if (this.expressionContext == null) {
            this.expressionContext = this.createEvaluationContext();
        }

        return this.expressionContext;
    }

    protected final void prepare() {
    }

    public PluginWidget copyAsPlugin() {
        // The cast requires the runtime object to be a PluginWidget.
        return (PluginWidget) (new DuplicationSession()).duplicate((PluginWidget) this);
    }

    public PluginWidgetType getPluginType() {
        return PluginWidgetType.INSTANCE;
    }

    /** The widget's content goes through {@link #setContainer}, which a plugin widget wraps. */
    @Override
    public void setContent(final Target content) {
        // Goes to setContainer rather than super.setContent. The base setContainer then calls
        // super.setContent, so an override must end by calling super.setContainer or the content
        // is never shown.
        this.setContainer(content);
    }

    /** Shows the content as the widget's own. */
    protected void setContainer(final Target content) {
        super.setContent(content);
    }

    /** Told when the pointer comes over the widget: it is drawn again. */
    protected void onMouseEnter(final MouseEnterEvent event) {
        this.repaint();
    }

    /** Told when the pointer leaves the widget: it is drawn again. */
    protected void onMouseExit(final MouseExitEvent event) {
        this.repaint();
    }

    protected void onBind(PluginInstance instance) {
        assert instance != null;

    }

    protected void onUnbind(PluginInstance instance) {
        assert instance != null;

    }

    public PluginInstance getDevice() {
        assert this.isAlive();

        return this.device;
    }

    public ResParameter createDeviceHandle() {
        assert this.isAlive();

        // Each call builds a new handle naming this widget and the device relationship. It is used
        // for binding and for the expression context.
        return new ResParameter(this, this.getPluginType().getDeviceRelationship());
    }

    public void setDevice(PluginInstance instance) {
        assert this.isAlive();

        assert Assertions.check(instance == null || instance instanceof PluginInstance);

        assert this.isAlive();

        this.assignDevice(instance);
    }

    protected void assignDevice(PluginInstance instance) {
        assert instance == null || instance instanceof PluginInstance;

        assert this.isAlive();

        // A strong relationship makes this widget the owner of the bound instance.
        boolean strong = this.getPluginType().getDeviceRelationship().getStrength() == ReferenceStrength.STRONG;
        // Runs only on a real change: from null to an instance, or from an instance to anything
        // not equal to it. Setting the same instance again, or null when already null, does
        // nothing.
        if (this.device == null && instance != null || this.device != null && !this.device.equals(instance)) {
            PluginInstance previous = this.device;
            if (previous != null) {
                this.onUnbind(previous);
            }

            this.device = instance;
            if (instance != null) {
                if (strong) {
                    // Under a strong relationship the new instance records this widget as owner
                    // and becomes its child.
                    instance.setOwner(this.getPluginType().getDeviceRelationship(), this);
                    this.adoptChild((ModelObject) instance);
                }
            }

            if (instance != null) {
                this.onBind(instance);
            }

            // checkDevice sees the old instance once the new one is bound. Listeners then get the
            // new value and the old value, in that order.
            this.checkDevice(previous);
            ListenerList listeners;
            if (valueListeners != null && (listeners = (ListenerList) valueListeners.get(this)) != null) {
                listeners.fireValueChanged(new ResParameter(this, this.getPluginType().getDeviceRelationship()), instance, previous);
            }

            // The old instance's owner is cleared only after listeners have been told, and only
            // under a strong relationship.
            if (previous != null && strong) {
                previous.setOwner((Relationship) null, (ModelObject) null);
            }

        }

    }

    protected void checkDevice(PluginInstance previous) {
        assert this.isAlive();

    }

    public void addDeviceListener(ParameterValue listener) {
        assert Assertions.check(listener != null);

        assert this.isAlive();

        assert Assertions.check(!this.isDisposed());

        // The shared map is created on the first add, and each widget gets its own ListenerList on
        // its first add.
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }

        ListenerList listeners;
        if ((listeners = (ListenerList) valueListeners.get(this)) == null) {
            listeners = new ListenerList();
            valueListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeDeviceListener(ParameterValue listener) {
        assert Assertions.check(listener != null);

        assert this.isAlive();

        assert Assertions.check(valueListeners != null);

        if (valueListeners != null) {
            ListenerList listeners;
            if ((listeners = (ListenerList) valueListeners.get(this)) != null) {
                listeners.removeListener(listener);
                // The widget's entry is removed when its last listener goes, so a later
                // notification finds no list and skips firing.
                if (listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }

        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // Once complete, a widget must have a device bound.
        assert Assertions.check(this.isComplete() ? this.getDevice() != null : true);

    }

    @Override
    protected void resetEvaluationContext() {
        assert this.isExpressionEnabled();

        super.resetEvaluationContext();
        this.expressionContext = null;
    }

    @Override
    protected void populateEvaluationContext(EvaluationContext context) {
        super.populateEvaluationContext(context);
        // Expressions reach the device relationship under device_contents, through a fresh handle
        // each time the context is populated.
        context.put("device_contents", this.createDeviceHandle());
    }

    @Override
    public ItemDescriptor getStateType() {
        return this.getPluginType();
    }

    @Override
    public MiniDeviceWidgetType getWidgetType() {
        return this.getPluginType();
    }

    @Override
    public MiniDeviceWidget toMiniWidget() {
        return this.copyAsPlugin();
    }

    @Override
    public BaseDeviceWidgetType getDescriptorType() {
        return this.getPluginType();
    }

    @Override
    public BaseDeviceWidget asBaseDevice() {
        return this.copyAsPlugin();
    }

    @Override
    public BooleanPropertyHost asWidget() {
        return this.copyAsPlugin();
    }

    @Override
    public BooleanTarget asComponent() {
        return this.copyAsPlugin();
    }

    @Override
    public ItemAccess asLayout() {
        return this.copyAsPlugin();
    }

    @Override
    public Target asRenderer() {
        return this.copyAsPlugin();
    }

    @Override
    public ItemLink asPainter() {
        return this.copyAsPlugin();
    }

    @Override
    public ModelObject asSerializable() {
        return this.copyAsPlugin();
    }

    @Override
    public Object clone() {
        return this.copyAsPlugin();
    }

    @Override
    public Described2 getBaseType() {
        return this.getPluginType();
    }

    @Override
    public Tagged2 getModelType() {
        return this.getPluginType();
    }

    @Override
    public CellWidgetBase getLayoutType() {
        return this.getPluginType();
    }

    @Override
    public WidgetSpec getRenderType() {
        return this.getPluginType();
    }

    @Override
    public AbstractSpec getPaintType() {
        return this.getPluginType();
    }

    @Override
    public ItemFactory getSourceType() {
        return this.getPluginType();
    }

    @Override
    public Res asResource() {
        return this.copyAsPlugin();
    }

    /**
     * Static, so one map serves all plugin widgets, keyed by widget instance. It is null until the
     * first listener is added.
     */
    private static HashMap valueListeners;
    /**
     * Protected so PluginWidget can read it directly in shouldShowBorder without the liveness
     * assertion in getDevice.
     */
    protected PluginInstance device;
    private EvaluationContext expressionContext;
}
