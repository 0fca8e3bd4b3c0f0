/*
 * Abstract model object holding a count, an index, an enabled flag, an offset and an array of
 * doubles. Each of these has a getter, a setter, an apply method and a change hook. A setter goes
 * through apply, which stores the value and calls the hook with the old value only when the value
 * differs; the hooks do nothing here and exist to be overridden. Every accessor asserts hasAccess.
 * Copying runs a new DuplicationSession, and copyModelObject, copyObject and clone all route to
 * copy, while itemDescriptor and itemFactory both return kind().
 */
package com.drarovan.nitro;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ValueNodeModel;

public abstract class ValueNode extends ModelObject implements ValueNodeModel {

    protected int count = 0;

    protected int index = 0;

    protected boolean enabled = false;

    protected int offset = 0;

    protected double[] values = null;

    protected ValueNode() {
        super();
    }

    public DuplicableObject copy() {
        // Each call uses a new duplication session, so nothing is shared between separate copy
        // calls.
        return (DuplicableObject) new DuplicationSession().duplicate((DuplicableObject) this);
    }

    /**
     * Returns the single shared instance, which serves as both the descriptor and the factory.
     */
    public ExecutionTestAudio kind() {
        return ExecutionTestAudio.INSTANCE;
    }

    public int getCount() {
        assert hasAccess();
        return count;
    }

    public void setCount(int count) {
        assert hasAccess();
        assert hasAccess();
        // Every int already lies within the Integer range, so the clamp passes the value through
        // unchanged: setCount(-5) applies -5.
        applyCount(Math.min(Math.max(count, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyCount(int count) {
        assert NodeChecks.check(count >= Integer.MIN_VALUE);
        assert NodeChecks.check(count <= Integer.MAX_VALUE);
        assert hasAccess();
        // The hook runs only on a real change; setting the same count twice calls it once, and it
        // is called with the old value, here 0 on the first change.
        if (count != this.count) {
            final int oldCount = this.count;
            this.count = count;
            onCountChanged(oldCount);
        }
    }

    protected void onCountChanged(final int oldCount) {
        assert hasAccess();
    }

    public int getIndex() {
        assert hasAccess();
        return index;
    }

    public void setIndex(int index) {
        assert hasAccess();
        assert hasAccess();
        applyIndex(Math.min(Math.max(index, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyIndex(int index) {
        assert NodeChecks.check(index >= Integer.MIN_VALUE);
        assert NodeChecks.check(index <= Integer.MAX_VALUE);
        assert hasAccess();
        if (index != this.index) {
            final int oldIndex = this.index;
            this.index = index;
            onIndexChanged(oldIndex);
        }
    }

    protected void onIndexChanged(final int oldIndex) {
        assert hasAccess();
    }

    public boolean isEnabled() {
        assert hasAccess();
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        assert hasAccess();
        applyEnabled(enabled);
    }

    protected void applyEnabled(boolean enabled) {
        assert hasAccess();
        if (enabled != this.enabled) {
            final boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldEnabled);
        }
    }

    protected void onEnabledChanged(final boolean oldEnabled) {
        assert hasAccess();
    }

    public int getOffset() {
        assert hasAccess();
        return offset;
    }

    public void setOffset(int offset) {
        assert hasAccess();
        assert hasAccess();
        applyOffset(Math.min(Math.max(offset, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyOffset(int offset) {
        assert NodeChecks.check(offset >= Integer.MIN_VALUE);
        assert NodeChecks.check(offset <= Integer.MAX_VALUE);
        assert hasAccess();
        if (offset != this.offset) {
            final int oldOffset = this.offset;
            this.offset = offset;
            onOffsetChanged(oldOffset);
        }
    }

    protected void onOffsetChanged(final int oldOffset) {
        assert hasAccess();
    }

    public double[] getValues() {
        assert hasAccess();
        // Returns the stored array itself, so changing its elements alters this node without
        // calling onValuesChanged.
        return values;
    }

    public void setValues(double[] values) {
        assert hasAccess();
        applyValues(values);
    }

    protected void applyValues(double[] values) {
        assert hasAccess();
        assert NodeChecks.check(values != null);
        // Arrays use identity equality, so a different array with the same contents counts as a
        // change, while passing back the stored array does not. A null argument throws
        // NullPointerException here.
        if (!values.equals(this.values)) {
            final double[] oldValues = this.values;
            this.values = values;
            onValuesChanged(oldValues);
        }
    }

    protected void onValuesChanged(final double[] oldValues) {
        assert hasAccess();
    }

    @Override
    public ModelObject copyModelObject() {
        // The cast relies on copy returning a ModelObject, which duplicating this node produces.
        return (ModelObject) copy();
    }

    @Override
    public ItemDescriptor itemDescriptor() {
        return kind();
    }

    @Override
    public CopyableObject copyObject() {
        return copy();
    }

    @Override
    public ItemFactory itemFactory() {
        return kind();
    }

    @Override
    public Object clone() {
        return copy();
    }

}
