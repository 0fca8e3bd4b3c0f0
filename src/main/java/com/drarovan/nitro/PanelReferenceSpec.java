/*
 * Singleton item descriptor with one string item, panel_id (id 10099), stored on DefaultResource
 * nodes. Registration collects that item into the module schema. The typed string methods switch
 * on the item id to reach the node's field, getter, setter or updater, and the untyped base-class
 * entry points cast to DefaultResource and forward to them. Any other id goes to the base class.
 */
package com.drarovan.nitro;

import java.util.List;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResourceObject;

import unnamed.ItemDescriptor;
import unnamed.StringSetting;

public class PanelReferenceSpec extends ItemDescriptor {

    public static final PanelReferenceSpec INSTANCE;

    static {
        INSTANCE = new PanelReferenceSpec();
    }

    @Override
    public void registerItems() {
        collectItems(getModule().getSchema().getItems());
    }

    @Override
    protected void collectItems(final List c) {
        super.collectItems(c);
        addItem(panelIdField(), c);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Class getResourceClass() {
        // Reports DefaultResource, the class newNode builds and the one the untyped entry points
        // cast to.
        return DefaultResource.class;
    }

    protected DefaultResource newNode() {
        return new DefaultResource();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    /**
     * Created on the first call and shared afterwards.
     */
    private static StringSetting panelIdField = null;

    public StringSetting panelIdField() {
        if (panelIdField == null) {
            panelIdField = new StringSetting("panel_id", 10099, INSTANCE, null, null, 0, Integer.MAX_VALUE, 266);
        }
        // NitroCache.isCodeGenUpToDate serves as the assertion check here, as
        // NitroTestSuite.checkTest does in ExecutionTestEventSpec.
        assert NitroCache.isCodeGenUpToDate(panelIdField != null);
        return panelIdField;
    }

    /**
     * Assigns the raw field, bypassing setPanelId; for example, id 10099 with "main" leaves
     * resource.panelId as "main".
     */
    protected void storeString(final DefaultResource resource, final int itemId, final String value) {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(itemId != 0);
        switch (itemId) {
            case 10099: {
                resource.panelId = value;
                break;
            }
            default: {
                super.storeString(resource, itemId, value);
                break;
            }
        }
    }

    /**
     * Reads through getPanelId for 10099; every other id is answered by the base class.
     */
    public String getString(final DefaultResource resource, final int itemId) {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(itemId != 0);
        switch (itemId) {
            case 10099: {
                return resource.getPanelId();
            }
            default: {
                return super.getString(resource, itemId);
            }
        }
    }

    /**
     * Goes through the node's setPanelId, unlike storeString which assigns the field.
     */
    public void setString(final DefaultResource resource, final int itemId, final String value) {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(itemId != 0);
        switch (itemId) {
            case 10099: {
                resource.setPanelId(value);
                break;
            }
            default: {
                super.setString(resource, itemId, value);
                break;
            }
        }
    }

    /**
     * Goes through the node's updatePanelId for 10099.
     */
    public void updateString(final DefaultResource resource, final int itemId, final String value) {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(itemId != 0);
        switch (itemId) {
            case 10099: {
                resource.updatePanelId(value);
                break;
            }
            default: {
                super.updateString(resource, itemId, value);
                break;
            }
        }
    }

    // Untyped entry points of the base class, forwarded to the typed variants above

    @Override
    public void updateString(final Res resource, final int itemId, final String value) {
        // The cast throws ClassCastException for a non-DefaultResource; the typed overload is
        // chosen at compile time, so this does not call itself.
        updateString((DefaultResource) resource, itemId, value);
    }

    @Override
    public void setString(final Res resource, final int itemId, final String value) {
        setString((DefaultResource) resource, itemId, value);
    }

    @Override
    protected void storeString(final Res resource, final int itemId, final String value) {
        storeString((DefaultResource) resource, itemId, value);
    }

    @Override
    public String getString(final Res resource, final int itemId) {
        return getString((DefaultResource) resource, itemId);
    }

    @Override
    protected ResourceObject createResource() {
        // Hands the base class a fresh DefaultResource from newNode.
        return newNode();
    }

    /**
     * Private, so the static INSTANCE is the only descriptor of this kind.
     */
    private PanelReferenceSpec() {
        super("nitro_panel_reference", 3393);
    }
}
