package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class PrefsBase extends BaseItem {
    private boolean pageActive;

    /** Whether the page is shown, between {@link #onActivate} and {@link #onDeactivate}. */
    public boolean isPageActive() {
        return pageActive;
    }

    /** Told when the page is shown; a page takes up its listeners here, after calling this. */
    protected void onActivate() {
        pageActive = true;
    }

    /** Told when the page is hidden; a page lets go of its listeners here, after calling this. */
    protected void onDeactivate() {
        pageActive = false;
    }

    public abstract ItemDescriptor getDescriptor();

    public abstract Res getResource();

    public abstract PrefsTarget getBaseSpec();

    public abstract PrefsBase getPrefsBase();

    public abstract BaseItemType getItemType();

    public abstract BaseItem getItem();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink getItemLink();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getFactory();

    public abstract void postCreate();

    public abstract Object createDropdown(String text, ComboBuilder comboBuilder);
}
