/*
 * Routes every as-view call to the subclass's getBackend() and every type getter to getCore().
 * Here getCore() throws IllegalStateException, so the type getters throw unless a subclass
 * overrides getCore() to return a value. clone() also returns the backend instead of a new
 * instance.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.TimelineHostApi;
import unnamed.ItemLink;
import unnamed.AbstractSpec;
import unnamed.BooleanPropertyHost;
import unnamed.Described2;
import unnamed.BooleanTarget;
import unnamed.Tagged2;
import unnamed.ItemAccess;
import unnamed.CellWidgetBase;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.HostPanel;
import unnamed.HostPanelType;
import unnamed.ResType;
import unnamed.ItemFactory;

public abstract class AbstractTimelineHost extends HostPanel implements TimelineHostApi {

    protected AbstractTimelineHost() {
    }

    public abstract TimelineHost getBackend();

    /**
     * Throws IllegalStateException. The eight type getters in this class all return through it, so
     * overriding it is the one place that makes them return a value.
     */
    public QuantizePopupPanelWidget getCore() {
        throw new IllegalStateException();
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException {
        super.verifyInvariants();
    }

    /**
     * Returns the getCore() result and throws whenever getCore() throws; the seven other type
     * getters behave the same way.
     */
    @Override
    public ResType getResType() {
        return this.getCore();
    }

    @Override
    public Res asRes() {
        return this.getBackend();
    }

    @Override
    public HostPanelType getHostPanelType() {
        return this.getCore();
    }

    @Override
    public HostPanel asHostPanel() {
        return this.getBackend();
    }

    @Override
    public Described2 getBooleanPropertyHostType() {
        return this.getCore();
    }

    @Override
    public BooleanPropertyHost asBooleanPropertyHost() {
        return this.getBackend();
    }

    @Override
    public Tagged2 getBooleanTargetType() {
        return this.getCore();
    }

    @Override
    public BooleanTarget asBooleanTarget() {
        return this.getBackend();
    }

    @Override
    public CellWidgetBase getItemAccessType() {
        return this.getCore();
    }

    @Override
    public ItemAccess asItemAccess() {
        return this.getBackend();
    }

    @Override
    public WidgetSpec getTargetType() {
        return this.getCore();
    }

    @Override
    public Target asTarget() {
        return this.getBackend();
    }

    @Override
    public AbstractSpec getItemLinkType() {
        return this.getCore();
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
        return this.getCore();
    }

    /**
     * Returns the getBackend() result, not a new instance built from this host, so changes through
     * the result act on the backend.
     */
    @Override
    public Object clone() {
        return this.getBackend();
    }
}
