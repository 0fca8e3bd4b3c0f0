/*
 * Keeps a boolean setting value and tells per-instance listeners when it changes. Listeners live
 * in one static map shared by every instance of this class and its subclasses. A change runs
 * through setValue and then applyValue, which acts only when the new value differs from the stored
 * one. The type accessors route to createDefaultNode, which throws IllegalStateException here and
 * so must be overridden. The copy accessors route to the abstract buildNode. delete drops the
 * instance's listener entry before the base deletion runs.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractBooleanSetting extends BaseItem implements BooleanSetting
{
    /**
     * Stays null until setTarget receives a non-null argument.
     */
    protected SettingTarget target;
    protected boolean value;
    /**
     * Raw map from setting instance to its ListenerList, created lazily by addValueListener; an
     * entry keeps its setting reachable until delete or removal of the last listener takes it out.
     */
    private static HashMap listeners;
    
    protected AbstractBooleanSetting() {
        this.value = false;
    }
    
    /**
     * A null argument is ignored, so this method cannot clear a target once one is set.
     */
    protected final void setTarget(final SettingTarget target) {
        if (target != null) {
            this.target = target;
        }
    }
    
    @Override
    public void delete() {
        assert Assertions.check(!this.isDeleted());
        if (AbstractBooleanSetting.listeners != null) {
            AbstractBooleanSetting.listeners.remove(this);
        }
        super.delete();
    }
    
    public abstract DocumentHolder buildNode();
    
    /**
     * Throws here, so createHandle and every getter that returns createDefaultNode() fail unless a
     * subclass overrides it.
     */
    public BooleanSettingType createDefaultNode() {
        throw new IllegalStateException();
    }
    
    public SettingTarget getTarget() {
        return this.target;
    }
    
    public BooleanValueParameter createHandle() {
        assert this.isAccessAllowed();
        // The handle pairs this setting with the value property of the default node.
        return new BooleanValueParameter(this, this.createDefaultNode().getValueProperty());
    }
    
    public boolean getValue() {
        assert this.isAccessAllowed();
        return this.value;
    }
    
    public void setValue(final boolean value) {
        assert this.isAccessAllowed();
        this.applyValue(value);
    }
    
    /**
     * Takes the new value; subclasses may override it, while setValue always routes through it.
     */
    protected void applyValue(final boolean b) {
        assert this.isAccessAllowed();
        // Equal values return at once: no hook call and no events. For example, with value false,
        // applyValue(true) stores true, calls onValueChanged(false), then fires (handle, true,
        // false).
        if (b != this.value) {
            // The old value is saved before the overwrite so that the hook and listeners can
            // receive it.
            final boolean value = this.value;
            this.value = b;
            this.onValueChanged(value);
            if (AbstractBooleanSetting.listeners != null) {
                final ListenerList list = (ListenerList) AbstractBooleanSetting.listeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.createHandle(), b, value);
                }
            }
        }
    }
    
    /**
     * Hook called with the old value after the field already holds the new one; the base version
     * does nothing beyond its access assertion.
     */
    protected void onValueChanged(final boolean b) {
        assert this.isAccessAllowed();
    }
    
    public void addValueListener(final ParameterValue parameterValue) {
        assert Assertions.check(parameterValue != null);
        assert this.isAccessAllowed();
        assert Assertions.check(!this.isDeleted());
        // The map and the per-instance list are created on first use, so a setting without
        // listeners adds nothing to the map.
        if (AbstractBooleanSetting.listeners == null) {
            AbstractBooleanSetting.listeners = new HashMap();
        }
        ListenerList list = (ListenerList) AbstractBooleanSetting.listeners.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractBooleanSetting.listeners.put(this, list);
        }
        list.addListener(parameterValue);
    }
    
    public void removeValueListener(final ParameterValue parameterValue) {
        assert this.isAccessAllowed();
        // When assertions are disabled, the null check below makes a call with no registered
        // listeners a no-op.
        assert Assertions.check(AbstractBooleanSetting.listeners != null);
        if (AbstractBooleanSetting.listeners != null) {
            final ListenerList list = (ListenerList) AbstractBooleanSetting.listeners.get(this);
            if (list != null) {
                list.removeListener(parameterValue);
                // An emptied list is removed so that the static map no longer references this
                // setting.
                if (list.getListenerCount() == 0) {
                    AbstractBooleanSetting.listeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }
    
    /**
     * This getter and the other type getters below return createDefaultNode(), so they share its
     * override requirement.
     */
    @Override
    public ItemDescriptor getDescriptor() {
        return this.createDefaultNode();
    }
    
    /**
     * This copy method and the others below, clone included, return a new node from buildNode()
     * rather than calling Object.clone.
     */
    @Override
    public Res copyResource() {
        return this.buildNode();
    }
    
    @Override
    public BaseItemType getBaseItemType() {
        return this.createDefaultNode();
    }
    
    @Override
    public BaseItem copyAsBaseItem() {
        return this.buildNode();
    }
    
    @Override
    public CellWidgetBase getCellWidgetBase() {
        return this.createDefaultNode();
    }
    
    @Override
    public ItemAccess copyAsItemAccess() {
        return this.buildNode();
    }
    
    @Override
    public WidgetSpec getWidgetSpec() {
        return this.createDefaultNode();
    }
    
    @Override
    public Target copyAsTarget() {
        return this.buildNode();
    }
    
    @Override
    public AbstractSpec getAbstractSpec() {
        return this.createDefaultNode();
    }
    
    @Override
    public ItemLink copyAsItemLink() {
        return this.buildNode();
    }
    
    @Override
    public ModelObject copyAsModelObject() {
        return this.buildNode();
    }
    
    @Override
    public ItemFactory getFactory() {
        return this.createDefaultNode();
    }
    
    @Override
    public Object clone() {
        return this.buildNode();
    }
}
