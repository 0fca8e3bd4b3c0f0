/*
 * Implements the many interface accessors of a timeline widget by sending each one to one of two
 * sources. The first is the shared DefaultSettings singleton, so every instance gives the same
 * answer. The second is a fresh duplicate of this object made by copyAsResource. Each call to a
 * duplicating accessor runs a new DuplicationSession, so repeated calls do not reuse an earlier
 * result. The only other logic is a pass-through invariant check and an empty, final defaults
 * hook.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BooleanPropertyHost;
import unnamed.BooleanTarget;
import unnamed.CellWidgetBase;
import unnamed.Described2;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Tagged2;
import unnamed.Target;
import unnamed.TimelineHost;
import unnamed.WidgetSpec;

/**
 * The accessors below come in two kinds: those that return a descriptor-like type go to
 * getDefaultInstance, and those that return a resource-like type go to copyAsResource.
 */
public abstract class AbstractTimelineWidget3 extends BaseTimelineWidget implements TimelineHost, TimelineWidget3Spec {
    protected AbstractTimelineWidget3() {

    }

    /**
     * Final and empty, so subclasses cannot hook into it and it sets no defaults of its own.
     */
    protected final void initDefaults() {
    }

    /**
     * Each call starts its own DuplicationSession. The cast throws ClassCastException if this
     * object is not a TimelineResource; the duplicate is cast to the type each caller returns.
     */
    public <T> T copyAsResource() {
        return (T) new DuplicationSession().duplicate((TimelineResource) this);
    }

    public DefaultSettings getDefaultInstance() {
        // The same object comes back on every call; for the overrides that return it to compile,
        // DefaultSettings must implement each of their return types.
        return DefaultSettings.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; the invariants enforced are exactly those of the base class.
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor descriptor() {
        return this.getDefaultInstance();
    }

    @Override
    public Res resource() {
        // Here T is inferred as Res, so the unchecked cast to Res happens at this call site and
        // fails here if the duplicate is not a Res.
        return this.copyAsResource();
    }

    @Override
    public TimelineDetailControlWidget detailControl() {
        return this.getDefaultInstance();
    }

    @Override
    public BaseTimelineWidget asWidget() {
        return this.copyAsResource();
    }

    @Override
    public Described2 described() {
        return this.getDefaultInstance();
    }

    @Override
    public BooleanPropertyHost booleanPropertyHost() {
        return this.copyAsResource();
    }

    @Override
    public Tagged2 tagged() {
        return this.getDefaultInstance();
    }

    @Override
    public BooleanTarget booleanTarget() {
        return this.copyAsResource();
    }

    @Override
    public CellWidgetBase cellWidget() {
        return this.getDefaultInstance();
    }

    @Override
    public ItemAccess itemAccess() {
        return this.copyAsResource();
    }

    @Override
    public WidgetSpec widgetSpec() {
        return this.getDefaultInstance();
    }

    @Override
    public Target target() {
        return this.copyAsResource();
    }

    @Override
    public AbstractSpec spec() {
        return this.getDefaultInstance();
    }

    @Override
    public ItemLink itemLink() {
        return this.copyAsResource();
    }

    @Override
    public ModelObject modelObject() {
        return this.copyAsResource();
    }

    @Override
    public ItemFactory factory() {
        return this.getDefaultInstance();
    }

    @Override
    public Object clone() {
        // Does not call super.clone, so no Cloneable contract is involved; the copy comes from a
        // new DuplicationSession like the other resource accessors.
        return this.copyAsResource();
    }
}
