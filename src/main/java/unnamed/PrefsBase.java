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

    /**
     * Makes the page's slot follow the source, as {@link #attachTo} does: a value that can be
     * followed (a KeyHandle) is followed, any other value is taken as it is.
     */
    public void bind(final KeyHandle slot, final Object source) {
        attachTo(slot, source);
    }

    /** Where the page reads its model from: the widget tree it is placed in. */
    public WidgetModelSource getSource() {
        return new WidgetModelSource(this);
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

    /**
     * A dropdown row of the page: the text (a localised key) as its label, then the combo box.
     */
    public Target createDropdown(final String text, final ComboBuilder comboBuilder) {
        final Box row = Box.row();
        row.append(Label.create(Strings.get(text)));
        row.append(comboBuilder);
        return row;
    }

    /**
     * A titled part of the page: the name (a localised key) as its heading, above the content.
     */
    protected Target createNamedTarget(final String name, final Target content) {
        final Box column = Box.column();
        column.append(Label.create(Strings.get(name)));
        column.append(content);
        return column;
    }

    /** The column the page's parts stand in, made when the first part is added. */
    private Box parts;

    /**
     * Adds a part to the page, under the parts added before it.
     */
    protected void addTarget(final Target part) {
        if (parts == null) {
            parts = Box.column();
            setContent(parts);
        }
        parts.append(part);
    }

    /**
     * A group of the page: its parts, one under the other.
     */
    protected Target createGroup(final Target[] parts) {
        final Box column = Box.column();
        for (final Target part : parts) {
            column.append(part);
        }
        return column;
    }
}
