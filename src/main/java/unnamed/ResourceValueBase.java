/*
 * Base for items that hold an optional resource and a boolean value and notify listeners when the
 * value changes. Listener lists live in one static map keyed by item; the map is created on first
 * registration, and an item's entry is dropped when the item is removed or its last listener goes.
 * The inUse flag is true only while listeners are being told of a change, and assertions forbid
 * adding listeners or removing the item during that time. The evaluator is built on first request
 * and dropped on reset. getDescriptor throws here, so anything that reaches it fails unless a
 * subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.HashMap;
import com.drarovan.ramona.core.Resource;

public abstract class ResourceValueBase extends BaseItem implements EvaluableItem {
    /**
     * Set through setResource or directly by subclasses; onAdd and onRemove pass it to the
     * resource hooks.
     */
    protected Resource resource;
    // Value listeners per instance, created on first registration
    private static HashMap listenerMap;
    protected boolean value = false;
    /**
     * Built lazily by getEvaluator and cleared by onReset, so the next request rebuilds it.
     */
    private EvaluationContext evaluator;
    // Set while the value listeners are being told of a change
    private boolean inUse;

    protected ResourceValueBase() {
    }

    /**
     * A null argument is ignored, so this method can never clear the resource; only onRemove sets
     * it back to null.
     */
    protected final void setResource(Resource s) {
        if (s != null) {
            resource = s;
        }
    }

    @Override
    public void onAdd() {
        super.onAdd();
        if (resource != null) {
            this.onResourceSet(resource);
        }
    }

    @Override
    public void onRemove() {
        // Removing the item during a listener callback is an assertion failure.
        assert Assertions.check(!isInUse());
        if (resource != null) {
            onResourceRemoved(resource);
            resource = null;
        }
        // Dropping this entry keeps the static map from holding removed items.
        if (listenerMap != null) {
            listenerMap.remove(this);
        }
        super.onRemove();
    }

    public abstract MultisampleZone getItem();

    public MultisampleZoneListWidget getDescriptor() {
        throw new IllegalStateException();
    }

    @Override
    public AbstractBinding createBinding() {
        return createResourceRef();
    }

    protected void onResourceSet(Resource s) {
        assert s != null;
    }

    protected void onResourceRemoved(Resource s) {
        assert s != null;
    }

    /** Whether the value listeners are being told of a change right now. */
    public boolean isInUse() {
        return inUse;
    }

    public Resource getResource() {
        return resource;
    }

    /** Whether a resource is set. */
    public boolean hasResource() {
        return resource != null;
    }

    /** A new evaluator, holding what populateEvaluator puts into it. */
    protected EvaluationContext createEvaluator() {
        final EvaluationContext context = new EvaluationContext();
        populateEvaluator(context);
        return context;
    }

    /**
     * Both ref factories call getDescriptor, so they throw IllegalStateException unless a subclass
     * overrides it.
     */
    public ResParameter createResourceRef() {
        assert isConsistent();
        return new ResParameter(this, getDescriptor().getResourceParam());
    }

    public BooleanValueParameter createValueRef() {
        assert isConsistent();
        return new BooleanValueParameter(this, getDescriptor().getSelectionFocusedParam());
    }

    public boolean getValue() {
        assert isConsistent();
        return value;
    }

    public void setValue(boolean newValue) {
        assert isConsistent();
        applyValue(newValue);
    }

    /**
     * Example: with value false, applyValue(true) stores true, calls onValueChanged(false), then
     * fires listeners with a fresh value ref, true and false; a second applyValue(true) does
     * nothing because the value is unchanged.
     */
    protected void applyValue(boolean newValue) {
        assert isConsistent();
        if (newValue != value) {
            boolean valueOld = value;
            value = newValue;
            // The subclass hook runs before the listeners, so they see any state it updates.
            onValueChanged(valueOld);
            if (listenerMap != null) {
                ListenerList g = (ListenerList) listenerMap.get(this);
                if (g != null) {
                    inUse = true;
                    try {
                        g.fireValueChanged(createValueRef(), newValue, valueOld);
                    } finally {
                        inUse = false;
                    }
                }
            }
        }
    }

    protected void onValueChanged(boolean oldValue) {
        assert isConsistent();
    }

    public void addValueListener(ParameterValue listener) {
        assert Assertions.check(listener != null);
        assert isConsistent();
        assert Assertions.check(!isInUse());
        // The map is shared by all instances and is created only when the first listener arrives.
        if (listenerMap == null) {
            listenerMap = new HashMap<>();
        }
        ListenerList g = (ListenerList) listenerMap.get(this);
        if (g == null) {
            g = new ListenerList();
            listenerMap.put(this, g);
        }
        g.addListener(listener);
    }

    public void removeValueListener(ParameterValue listener) {
        assert isConsistent();
        assert Assertions.check(listenerMap != null);
        if (listenerMap != null) {
            ListenerList g = (ListenerList) listenerMap.get(this);
            if (g != null) {
                g.removeListener(listener);
                // Removing the empty list lets the next addValueListener start a new one.
                if (g.getListenerCount() == 0) {
                    listenerMap.remove(this);
                }
            }
        }
    }

    @Override
    public EvaluationContext getEvaluator() {
        assert isAttached();
        assert supportsEvaluator();
        // The assertions above require the item to be attached and to support an evaluator, which
        // this class always does.
        if (evaluator == null) {
            evaluator = createEvaluator();
        }
        return evaluator;
    }

    @Override
    protected void onReset() {
        assert supportsEvaluator();
        super.onReset();
        evaluator = null;
    }

    @Override
    protected void populateEvaluator(EvaluationContext r) {
        super.populateEvaluator(r);
        // Expressions evaluated here can refer to the resource by the name "resource".
        r.put("resource", createResourceRef());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        assert Assertions.check(hasResource() ? getResource() != null : true);
    }

    @Override
    public boolean supportsEvaluator() {
        return true;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDescriptor();
    }

    @Override
    public Res getResourceItem() {
        return getItem();
    }

    @Override
    public BaseItemType getItemType() {
        return getDescriptor();
    }

    @Override
    public BaseItem getBaseItem() {
        return getItem();
    }

    @Override
    public CellWidgetBase getCellType() {
        return getDescriptor();
    }

    @Override
    public ItemAccess getItemAccess() {
        return getItem();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getDescriptor();
    }

    @Override
    public Target getTarget() {
        return getItem();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getDescriptor();
    }

    @Override
    public ItemLink getItemLink() {
        return getItem();
    }

    @Override
    public ModelObject getModelObject() {
        return getItem();
    }

    @Override
    public ItemFactory getFactory() {
        return getDescriptor();
    }

    @Override
    public Object clone() {
        return getItem();
    }
}
