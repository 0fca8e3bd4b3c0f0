/*
 * Holds a document value object's name, description and FileReference2 value, and reports changes
 * to them. Name and value changes follow one path: a public or protected entry point, then a
 * change method that compares old and new, records the change against a schema property, stores
 * the field, runs an overridable hook and fires a lazily created listener list. getSchema throws
 * IllegalStateException unless a subclass overrides it, so createReference and both change paths
 * need a subclass that supplies a schema. Most accessors assert they run on a non-realtime thread;
 * the interface accessors at the end delegate to getModel or getSchema.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.FileSource;
import com.drarovan.flt.document.core.iface.SceneView;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.core.StringValueParameter;

public abstract class AbstractDocumentValue extends ModelObject implements SceneView {
    protected AbstractDocumentValue() {
        super();
    }

    /**
     * Writes both fields directly, so unlike setName it records no change, runs no onNameChanged
     * hook and fires no listeners.
     */
    protected final void setNameAndDescription(String documentName, String documentDescription) {
        this.name = documentName;
        this.description = documentDescription;
    }

    public abstract AbstractFileDocument getModel();

    public FileItemReferenceSchema getSchema() {
        throw new IllegalStateException();
    }

    @Override
    public StringValueParameter createReference() {
        assert this.isNonRealtimeThread();
        return new StringValueParameter(this, this.getSchema().getNameProperty());
    }

    @Override
    public String getName() {
        assert this.isNonRealtimeThread();
        return this.name;
    }

    /**
     * Final entry point; subclasses change the behaviour by overriding applyName or changeName,
     * which it reaches in that order.
     */
    public final void setName(String value) {
        assert this.isNonRealtimeThread();
        this.applyName(value);
    }

    protected void applyName(String value) {
        assert this.isNonRealtimeThread();
        this.changeName(value);
    }

    /**
     * The value must not be null: the equality test calls value.equals, so a null name throws
     * NullPointerException when assertions are off. An equal name returns with no record, hook or
     * event.
     */
    protected void changeName(String value) {
        assert this.isNonRealtimeThread();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        if (!value.equals(this.name)) {
            String oldName = this.name;
            // The change is recorded while this.name still holds the old name; the field is
            // written only afterwards.
            this.recordChange(
                    this.getSchema().getNameProperty(),
                    this,
                    value);
            this.name = value;
            // The hook runs before listeners are told, so an override sees the new name already
            // stored and gets the old one as its argument.
            this.onNameChanged(oldName);
            if (this.nameListeners != null) {
                // A reference object is built only when some listener list exists.
                StringValueParameter ref = this.createReference();
                this.nameListeners.fireValueChanged(ref, value, oldName);
            }
        }
    }

    protected void onNameChanged(String oldValue) {
        assert this.isNonRealtimeThread();
    }

    /**
     * The list is created on the first listener, so objects nobody listens to keep nameListeners
     * null.
     */
    public void addNameListener(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert this.isNonRealtimeThread();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());
        if (this.nameListeners == null) {
            this.nameListeners = new ListenerList();
        }
        this.nameListeners.addListener(listener);
    }

    /**
     * With no list yet, and assertions off, the call does nothing.
     */
    public void removeNameListener(ParameterValue listener) {
        assert this.isNonRealtimeThread();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.nameListeners != null);
        if (this.nameListeners != null) {
            this.nameListeners.removeListener(listener);
        }
    }

    public FileReference2 getValue() {
        assert this.isNonRealtimeThread();
        return this.value;
    }

    protected void applyValue(FileSource value) {
        assert this.isNonRealtimeThread();
        this.setValueObject(value);
    }

    /**
     * A FileSource that is not a FileReference2 fails the cast with ClassCastException when
     * assertions are off.
     */
    protected void setValueObject(FileSource value) {
        assert this.isNonRealtimeThread();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value == null || value instanceof FileReference2);
        assert this.isNonRealtimeThread();
        this.changeValue((FileReference2) value);
    }

    protected void changeValue(FileReference2 value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value == null || value instanceof FileReference2);
        assert this.isNonRealtimeThread();
        // Counts as a change when going from null to non-null, or when a non-null old value does
        // not equal the new one; null to null is no change. Example: old null, new r fires; old r,
        // new r returns early; old r, new null asks r.equals(null).
        if ((this.value == null && value != null) || (this.value != null && !this.value.equals(value))) {
            FileReference2 oldValue = this.value;
            // The trailing false (the value is not owned) is passed here but not for the name.
            this.beforeObjectChange(
                    this.getSchema().getValueProperty(),
                    this,
                    value,
                    false);
            // Like the name path, the change is announced through beforeObjectChange before the
            // field is written, then the hook and listeners follow.
            this.value = value;
            this.onValueChanged(oldValue);
            if (this.valueListeners != null) {
                ResParameter ref = new ResParameter(this, this.getSchema().getValueProperty());
                this.valueListeners.fireValueChanged(ref, value, oldValue);
            }
        }
    }

    protected void onValueChanged(FileReference2 oldValue) {
        assert this.isNonRealtimeThread();
    }

    public void addValueListener(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert this.isNonRealtimeThread();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(!this.isDisposed());
        if (this.valueListeners == null) {
            this.valueListeners = new ListenerList();
        }
        this.valueListeners.addListener(listener);
    }

    public void removeValueListener(ParameterValue listener) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(listener != null);
        assert this.isNonRealtimeThread();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(this.valueListeners != null);
        if (this.valueListeners != null) {
            this.valueListeners.removeListener(listener);
        }
    }

    /**
     * The name and description start as empty strings, so getName returns "" until a name is set;
     * the value starts null and both listener lists stay null until the first add.
     */
    protected String name = "";
    protected String description = "";
    protected FileReference2 value;
    protected ListenerList nameListeners;
    protected ListenerList valueListeners;

    /**
     * Unlike getName, this reads the field without the thread assertion.
     */
    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * asDocumentElement, asResource and clone all return getModel() rather than building a new
     * object.
     */
    @Override
    public ModelObject asDocumentElement() {
        return this.getModel();
    }

    /**
     * getTypeInfo and getTypeDescriptor both hand back the schema, so they throw too when
     * getSchema is not overridden.
     */
    @Override
    public ItemDescriptor getTypeInfo() {
        return this.getSchema();
    }

    @Override
    public Res asResource() {
        return this.getModel();
    }

    @Override
    public ItemFactory getTypeDescriptor() {
        return this.getSchema();
    }

    @Override
    public Object clone() {
        return this.getModel();
    }

    /**
     * Returns the same stored value as getValue, cast to FileSource.
     */
    @Override
    public FileSource getValueRef() {
        return (FileSource) this.getValue();
    }

}
