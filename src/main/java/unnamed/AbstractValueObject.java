/*
 * Settings item holding one untyped value, which LicenseActivationPanel2 reads as its license.
 * Each descriptor-style getter returns the LicenseActivationsPanelType singleton. Each as-prefixed
 * method and clone return the result of copy, which duplicates this object through a new
 * DuplicationSession and casts it to LicenseActivationPanel2.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractValueObject extends SettingsItem
        implements ValuePanelApi {
    /**
     * Null until setValue runs or the panel type's field setter assigns it directly.
     */
    protected Object value = null;

    protected AbstractValueObject() {
        super();
    }

    /**
     * Final, and called from the panel's initialize; this write does not go through the type's
     * field machinery.
     */
    protected final void setValue(Object value) {
        this.value = value;
    }

    public LicenseActivationPanel2 copy() {
        return (LicenseActivationPanel2)(new DuplicationSession()).duplicate((LicenseActivationPanel2) this);
    }

    public LicenseActivationsPanelType getType() {
        return LicenseActivationsPanelType.INSTANCE;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Adds no checks of its own beyond the superclass invariants.
     */
    @Override
    public void validate()
            throws InvariantFailedException {
        super.validate();
    }

    /**
     * This and the other descriptor getters all return the same LicenseActivationsPanelType
     * instance.
     */
    @Override
    public ItemDescriptor getDescriptor() {
        return this.getType();
    }

    /**
     * This and the other as-methods return a new duplicate from copy.
     */
    @Override
    public Res asResource() {
        return this.copy();
    }

    @Override
    public PanelWidgetBase getTypeInfo() {
        return this.getType();
    }

    @Override
    public SettingsItem asBase() {
        return copy();
    }

    @Override
    public Described2 getSpec() {
        return this.getType();
    }

    @Override
    public BooleanPropertyHost asContainer() {
        return copy();
    }

    @Override
    public Tagged2 getMeta() {
        return getType();
    }

    @Override
    public BooleanTarget asPanel() {
        return copy();
    }

    @Override
    public CellWidgetBase getKind() {
        return getType();
    }

    @Override
    public ItemAccess asWidget() {
        return copy();
    }

    @Override
    public WidgetSpec getFormat() {
        return getType();
    }

    @Override
    public Target asContent() {
        return copy();
    }

    @Override
    public AbstractSpec getRole() {
        return getType();
    }

    @Override
    public ItemLink asProxy() {
        return copy();
    }

    @Override
    public ModelObject asDataHolder() {
        return copy();
    }

    @Override
    public ItemFactory getRegistry() {
        return getType();
    }

    /**
     * Duplicates through copy rather than calling super.clone.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
