/*
 * Holds a text value and a target object, and notifies listeners separately when either changes.
 * Listener lists live in two static maps keyed by the owning instance; each map is created on
 * first registration, an entry is dropped when its list becomes empty, and onRemove drops both
 * entries for the removed object. Changing the target also binds the new target to this object
 * through the type's search-session member, adopts it as a child, and unbinds the previous one.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.ValueEvent;
import java.util.HashMap;

public abstract class AddonValueBase extends ModelObject implements AddonValueSource {
    // Listener lists are kept per instance, keyed by the instance itself
    private static HashMap stringListeners;
    private static HashMap targetListeners;
    protected AddonTarget target;
    protected String text;

    protected AddonValueBase() {
        this.text = "";
    }

    protected final void bind(String str, AddonTarget addonTarget) {
        // Sets text and target directly without firing text or target listeners, and unlike
        // updateTarget does not adopt the target as a child.
        this.text = str;
        assert AssertUtil.check(addonTarget != null);
        this.target = addonTarget;
        this.target.bindTo(getFactory().getSearchSessionProperty(), this);
    }

    @Override
    public void onRemove() {
        // Only objects that are not deletable get here, which matches the registration methods:
        // they also require a non-deletable object.
        assert AssertUtil.check(!isDeletable());
        // Removes this object's listener lists so the static maps keep no entry for it after
        // removal.
        if (stringListeners != null) {
            stringListeners.remove(this);
        }
        if (targetListeners != null) {
            targetListeners.remove(this);
        }
        super.onRemove();
    }

    /** Whether the object may be deleted: its kind says so. */
    public boolean isDeletable() {
        return getFactory().isDeletable();
    }

    public SnapshotItemRef copy() {
        return (SnapshotItemRef) new DuplicationSession().duplicate((SnapshotItemRef) this);
    }

    public BrowserSnapshotType getFactory() {
        return BrowserSnapshotType.INSTANCE;
    }

    public ValueEvent createValueEvent() {
        assert isValid();
        return new ValueEvent(this, getFactory().getNameProperty());
    }

    public String getText() {
        assert isValid();
        return this.text;
    }

    public void setText(String str) {
        assert isValid();
        updateText(str);
    }

    protected void updateText(String str) {
        assert isValid();
        assert AssertUtil.check(str != null);
        // Setting an equal string does nothing: no hook call and no event. Example: text is "a",
        // setText("a") returns at once, setText("b") fires with new "b" and old "a".
        if (!str.equals(this.text)) {
            String oldText = this.text;
            this.text = str;
            // The hook sees the old text after the field already holds the new one, and runs
            // before listeners are told.
            onTextChanged(oldText);
            if (stringListeners != null) {
                ListenerList listenerList = (ListenerList) stringListeners.get((Object) this);
                if (listenerList != null) {
                    // A fresh event is built per change; the new value comes before the old in the
                    // arguments.
                    listenerList.fireValueChanged(createValueEvent(), (Object) str, (Object) oldText);
                }
            }
        }
    }

    protected void onTextChanged(String str) {
        assert isValid();
    }

    public void addValueListener(ParameterValue parameterValue) {
        assert AssertUtil.check(parameterValue != null);
        assert isValid();
        assert AssertUtil.check(!isDeletable());
        if (stringListeners == null) {
            stringListeners = new HashMap();
        }
        // One list per object: the first registration for this object creates and stores it, later
        // ones append.
        ListenerList listenerList = (ListenerList) stringListeners.get((Object) this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            stringListeners.put(this, listenerList);
        }
        listenerList.addListener(parameterValue);
    }

    public void removeValueListener(ParameterValue parameterValue) {
        assert isValid();
        assert AssertUtil.check(stringListeners != null);
        if (stringListeners != null) {
            ListenerList listenerList = (ListenerList) stringListeners.get((Object) this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                // Dropping the empty list keeps the map from holding objects with no listeners;
                // the next add creates a new list.
                if (listenerList.getListenerCount() == 0) {
                    stringListeners.remove(this);
                }
            }
        }
    }

    public AddonTarget getTarget() {
        assert isValid();
        return this.target;
    }

    public void setTarget(TargetSource targetSource) {
        assert isValid();
        assert AssertUtil.check(targetSource instanceof AddonTarget);
        assert isValid();
        // A TargetSource that is not an AddonTarget fails this cast with ClassCastException.
        updateTarget((AddonTarget) targetSource);
    }

    protected void updateTarget(AddonTarget addonTarget) {
        assert AssertUtil.check(addonTarget != null);
        assert AssertUtil.check(addonTarget instanceof AddonTarget);
        assert isValid();
        // Uses equals, so a target equal to the current one changes nothing and fires no event.
        if (!addonTarget.equals(this.target)) {
            AddonTarget previousTarget = this.target;
            this.target = addonTarget;
            if (addonTarget != null) {
                addonTarget.bindTo(getFactory().getSearchSessionProperty(), this);
                linkTarget(this.target);
            }
            // The previous target is unbound with bindTo(null, null) only after this hook and the
            // listeners have run.
            onTargetChanged(previousTarget);
            if (targetListeners != null) {
                ListenerList listenerList = (ListenerList) targetListeners.get((Object) this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(new ResParameter(this, getFactory().getSearchSessionProperty()), (Object) addonTarget, (Object) previousTarget);
                }
            }
            // Detach the previous target from this object
            if (previousTarget != null) {
                previousTarget.bindTo((Relationship) null, (ModelObject) null);
            }
        }
    }

    /** Makes the newly bound target a child of this object, as the other held values are. */
    protected void linkTarget(AddonTarget addonTarget) {
        adoptChild((ModelObject) addonTarget);
    }

    protected void onTargetChanged(AddonTarget addonTarget) {
        assert isValid();
    }

    public void addTargetListener(ParameterValue parameterValue) {
        assert AssertUtil.check(parameterValue != null);
        assert isValid();
        assert AssertUtil.check(!isDeletable());
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList) targetListeners.get((Object) this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            targetListeners.put(this, listenerList);
        }
        listenerList.addListener(parameterValue);
    }

    public void removeTargetListener(ParameterValue parameterValue) {
        assert AssertUtil.check(parameterValue != null);
        assert isValid();
        assert AssertUtil.check(targetListeners != null);
        if (targetListeners != null) {
            ListenerList listenerList = (ListenerList) targetListeners.get((Object) this);
            if (listenerList != null) {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    /**
     * copyAsBase, copyAsRes and clone all return copy(), which duplicates via a new
     * DuplicationSession and casts to SnapshotItemRef.
     */
    @Override
    public ModelObject copyAsBase() {
        return copy();
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        return getFactory();
    }

    @Override
    public Res copyAsRes() {
        return copy();
    }

    @Override
    public ItemFactory getKind() {
        return getFactory();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
