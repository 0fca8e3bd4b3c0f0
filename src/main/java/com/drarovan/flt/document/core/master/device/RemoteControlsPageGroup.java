/*
 * Describes, through a shared descriptor, a serializable item that is not an engine device and
 * whose state holds one ordered list of remote-control pages under parameter id 7007. The list
 * descriptor is built lazily and appended after the inherited parameters. Each list operation
 * comes in through a dispatch override that casts the object to RemoteControlsPageGroupState and
 * calls a typed method. These operations are whole-list get and set, count, positional read, index
 * lookup, two insert forms, clear, and observer attach and detach. Each typed method acts on the
 * state for id 7007 and passes any other id to the superclass's matching dispatch method.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.FloatCoreEnumRegistry;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ReferenceStrength;
import unnamed.TrackContents;

public class RemoteControlsPageGroup extends ItemDescriptor {


    /**
     * Passed as the owner of the pages descriptor, and used as the descriptor for plain page
     * groups.
     */
    public static final RemoteControlsPageGroup INSTANCE;
    private static ListSetting pagesDescriptor;

    static {
        INSTANCE = new RemoteControlsPageGroup();
        pagesDescriptor = null;
    }

    private RemoteControlsPageGroup() {
        super("remote_controls_page_group", 1958);
    }

    /**
     * Lets subclasses register under their own name and id. pagesDescriptor is static and owned by
     * INSTANCE, so subclasses share that single list descriptor rather than getting their own.
     */
    protected RemoteControlsPageGroup(String name, int id) {
        super(name, id);
    }

    @Override
    public void collectDefaultParameters() {
        // Collects this type's parameters into its member list.
        this.initialize();
    }

    @Override
    protected void collectParameters(List pages) {
        super.collectParameters(pages);
        // Pages are added after the inherited parameters, so they come last in the collected list.
        this.addParameter(this.getPagesDescriptor(), pages);
    }

    @Override
    public void resetParameters() {
        super.resetParameters();
    }

    @Override
    public Class getDataClass() {
        return RemoteControlsPageGroupState.class;
    }

    protected RemoteControlsPageGroupState createState() {
        return new RemoteControlsPageGroupState();
    }

    @Override
    public boolean isSerializable() {
        return true;
    }

    /**
     * Returns the state class's shared default instance and does not build a new one;
     * getDefaultState relies on this.
     */
    public RemoteControlsPageGroupState getState() {
        return RemoteControlsPageGroupState.defaultInstance();
    }

    @Override
    public boolean isEngineDevice() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    public ListSetting getPagesDescriptor() {
        if (pagesDescriptor == null) {
            // The elements are RemoteControlsPage items held by STRONG references, with each
            // element named "page". Id 7007 must match every switch below.
            pagesDescriptor = new ListSetting("pages", 7007, INSTANCE, RemoteControlsPage.INSTANCE, ReferenceStrength.STRONG, "page", 0, null, 408);
            // Here the not_engine flag marks only the list parameter, while this class's
            // collectParameters does not set it on the item.
            pagesDescriptor.setAttribute("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(pagesDescriptor != null);

        return pagesDescriptor;
    }

    protected void setPageList(RemoteControlsPageGroupState object, int id, List value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            case 7007:
                // Replaces the whole list through the state's setter rather than editing the list
                // in place.
                object.setPages(value);
                break;
            default:
                super.dispatchSetPageList(object, id, value);
        }

    }

    public List getPageList(RemoteControlsPageGroupState object, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            case 7007:
                return object.getPages();
            default:
                return super.dispatchGetPageList(object, id);
        }
    }

    public int getPageCount(RemoteControlsPageGroupState object, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            case 7007:
                return object.getPageCount();
            default:
                return super.dispatchGetPageCount(object, id);
        }
    }

    public ModelObject getPageAt(RemoteControlsPageGroupState object, int id, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        // Only the lower bound is asserted, and only when assertions are enabled; an index past
        // the end is left to the state's getPageAt.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

        switch (id) {
            case 7007:
                return object.getPageAt(index);
            default:
                return super.dispatchGetPageAt(object, id, index);
        }
    }

    public int indexOfPage(RemoteControlsPageGroupState object, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

        switch (id) {
            case 7007:
                // The value must be a RemoteControlsPageObject and also a TrackContents. Otherwise
                // a ClassCastException is thrown before any lookup happens.
                return object.indexOf((TrackContents) ((RemoteControlsPageObject) value));
            default:
                return super.dispatchIndexOfPage(object, id, value);
        }
    }

    protected void insertPage(RemoteControlsPageGroupState object, int id, ModelObject value, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

        switch (id) {
            case 7007:
                // The value and index go to the state's setPageAt in the order the state expects,
                // value first and then index.
                object.setPageAt((RemoteControlsPageObject) value, index);
                break;
            default:
                super.dispatchInsertPage(object, id, value, index);
        }

    }

    protected void insertPageAt(RemoteControlsPageGroupState object, int id, ModelObject value, int index, boolean notify) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);

        switch (id) {
            case 7007:
                // The flagged form removes the page at the index; the flag tells whether it is disposed.
                object.setPageAtFlagged((RemoteControlsPageObject) value, index, notify);
                break;
            default:
                super.dispatchInsertPageAt(object, id, value, index, notify);
        }

    }

    protected void clearPages(RemoteControlsPageGroupState object, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            case 7007:
                // Only id 7007 clears the pages; for any other id the superclass decides what
                // clearing means.
                object.clearPages();
                break;
            default:
                super.dispatchClearPages(object, id);
        }

    }

    protected void attachPageObserver(RemoteControlsPageGroupState object, int id, ActionRef observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(observer != null);

        switch (id) {
            case 7007:
                // The null check on the observer runs only with assertions enabled, so a null
                // observer may otherwise reach the state.
                object.attachObserver(observer);
                break;
            default:
                super.dispatchAttachObserver(object, id, observer);
        }

    }

    protected void detachPageObserver(RemoteControlsPageGroupState object, int id, ActionRef observer) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(observer != null);

        switch (id) {
            case 7007:
                object.detachObserver(observer);
                break;
            default:
                super.dispatchDetachObserver(object, id, observer);
        }
    }


    @Override
    protected ModelObject createDefaultState() {
        return this.createState();
    }

    @Override
    public ModelObject getDefaultState() {
        return this.getState();
    }

    // Typed bridges from the generic field accessors of ItemDescriptor.

    @Override
    protected void dispatchDetachObserver(Res object, int id, ActionRef observer) {
        // These overrides throw ClassCastException for any object that is not a
        // RemoteControlsPageGroupState, even before the id is examined.
        this.detachPageObserver((RemoteControlsPageGroupState) object, id, observer);
    }


    @Override
    protected void dispatchAttachObserver(Res object, int id, ActionRef observer) {
        this.attachPageObserver((RemoteControlsPageGroupState) object, id, observer);
    }


    @Override
    protected void dispatchClearPages(Res object, int id) {
        this.clearPages((RemoteControlsPageGroupState) object, id);
    }


    @Override
    protected void dispatchInsertPageAt(Res object, int id, ModelObject value, int index, boolean notify) {
        // The notify flag passes through unchanged to insertPageAt and then to the state.
        this.insertPageAt((RemoteControlsPageGroupState) object, id, value, index, notify);
    }


    @Override
    protected void dispatchInsertPage(Res object, int id, ModelObject value, int index) {
        this.insertPage((RemoteControlsPageGroupState) object, id, value, index);
    }


    @Override
    public int dispatchIndexOfPage(Res object, int id, ModelObject value) {
        return this.indexOfPage((RemoteControlsPageGroupState) object, id, value);
    }


    @Override
    public ModelObject dispatchGetPageAt(Res object, int id, int index) {
        return this.getPageAt((RemoteControlsPageGroupState) object, id, index);
    }


    @Override
    public int dispatchGetPageCount(Res object, int id) {
        return this.getPageCount((RemoteControlsPageGroupState) object, id);
    }


    @Override
    public List dispatchGetPageList(Res object, int id) {
        return this.getPageList((RemoteControlsPageGroupState) object, id);
    }


    @Override
    protected void dispatchSetPageList(Res object, int id, List value) {
        this.setPageList((RemoteControlsPageGroupState) object, id, value);
    }
}
