/*
 * Answers each as-view request with the backend from getBackend(), which subclasses supply. Each
 * type getter ends in fail(), so it throws IllegalStateException. A caller may view the adapter
 * through any of its interfaces but cannot obtain a type object from it. clone() follows the same
 * path and hands back the backend instead of building a new instance from this object.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.TimelineAdapterApi;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ResType;
import unnamed.ItemFactory;

public abstract class AbstractTimelineAdapter extends TimelineContentBase implements TimelineAdapterApi {

    protected AbstractTimelineAdapter() {
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    protected final void resetLayout() {
    }

    public abstract TimelineAdapter getBackend();

    /**
     * Always throws IllegalStateException and never returns, so every type getter below that ends
     * in it throws as well.
     */
    public TimelineAdapterType fail() {
        throw new IllegalStateException();
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException {
        super.verifyInvariants();
    }

    @Override
    public ResType getResType() {
        return this.fail();
    }

    @Override
    public Res asRes() {
        // Every as-view method and clone() return the same getBackend() result, so they all see
        // one object.
        return this.getBackend();
    }

    @Override
    public BeatGridWidget getTimelineContentBaseType() {
        return this.fail();
    }

    @Override
    public TimelineContentBase asTimelineContentBase() {
        return this.getBackend();
    }

    @Override
    public PainterType getBackgroundPainterType() {
        return this.fail();
    }

    @Override
    public BackgroundPainter asBackgroundPainter() {
        return this.getBackend();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return this.fail();
    }

    @Override
    public BaseItem asBaseItem() {
        return this.getBackend();
    }

    @Override
    public CellWidgetBase getItemAccessType() {
        return this.fail();
    }

    @Override
    public ItemAccess asItemAccess() {
        return this.getBackend();
    }

    @Override
    public WidgetSpec getTargetType() {
        return this.fail();
    }

    @Override
    public Target asTarget() {
        return this.getBackend();
    }

    @Override
    public AbstractSpec getItemLinkType() {
        return this.fail();
    }

    @Override
    public ItemLink asItemLink() {
        return this.getBackend();
    }

    @Override
    public ModelObject asModelObject() {
        return this.getBackend();
    }

    @Override
    public ItemFactory getModelObjectType() {
        return this.fail();
    }

    /**
     * Returns whatever getBackend() returns rather than a new instance, so changes made through
     * the result act on the backend.
     */
    @Override
    public Object clone() {
        return this.getBackend();
    }
}
