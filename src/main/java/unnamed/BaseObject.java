package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.Res;

/**
 * The level under Copyable2: its dialog, document and signature models copy themselves as the
 * Copyable2, BooleanTarget, Target and ItemLink they are (CloudDocumentBase, AbstractDocumentNode3).
 */
public abstract class BaseObject extends Copyable2 implements com.drarovan.ramona.core.NamedObject {
    public abstract ItemFactory getItemFactory();

    public abstract BaseObject asBase();

    /** The object's descriptor as the ObjectKind of this level, paired with {@link #asBase()}. */
    public ObjectKind getKind() {
        return (ObjectKind) getDescriptor();
    }

    /** The same descriptor, under the name AbstractDoubleParameter4 gives this level. */
    public HardwareControlMappings getControlMappings() {
        return (HardwareControlMappings) getDescriptor();
    }

    /** The descriptor as the ParameterMeta of the ParameterTarget level just above this one. */
    public ParameterMeta getParameterMeta() {
        return (ParameterMeta) getDescriptor();
    }

    /** The descriptor as the EngineObjectDescriptor of the NamedObject level above that, paired with {@link #asNamed()}. */
    public EngineObjectDescriptor getEngineDescriptor() {
        return (EngineObjectDescriptor) getDescriptor();
    }

    /** The copy of this level, {@link #asBase()}, as the named object it is. */
    public com.drarovan.ramona.core.NamedObject asNamed() {
        return asBase();
    }

    /** Ends the construction that a create method began (ModelObject's finishInit). */
    public void finishCreation() {
        finishInit();
    }

    /** The step after the object is initialized: its onCreate hook. */
    public void postInit() {
        onCreate();
    }

    /** Whether the dialog shows an OK button and a Cancel button, its title, and whether it takes the focus when shown. */
    private boolean hasOkButton;
    private boolean hasCancelButton;
    private String title;
    private boolean initialFocus;

    public boolean hasOkButton() {
        return hasOkButton;
    }

    public void setHasOkButton(final boolean hasOkButton) {
        this.hasOkButton = hasOkButton;
    }

    public boolean hasCancelButton() {
        return hasCancelButton;
    }

    public void setHasCancelButton(final boolean hasCancelButton) {
        this.hasCancelButton = hasCancelButton;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public boolean hasInitialFocus() {
        return initialFocus;
    }

    public void setInitialFocus(final boolean initialFocus) {
        this.initialFocus = initialFocus;
    }

    /** A dialog's button action: any action closes the dialog (a subclass acts on it first). */
    public void onDialogAction(int actionId) {
        dispose();
    }

    public abstract CloudSection getSection();

    public abstract DialogWidgetType getDialogType();

    public abstract Copyable2 asCopyable();

    public abstract Titled asTitled();

    public abstract Sized2 asSized();

    public abstract Described2 asDescribed();

    public abstract BooleanPropertyHost asBooleanHost();

    public abstract Tagged2 asTagged();

    public abstract BooleanTarget asBooleanTarget();

    public abstract CellWidgetBase asCellWidget();

    public abstract WidgetSpec asWidgetSpec();

    public abstract AbstractSpec asSpec();

    /** The object as a model object: itself, unless a subclass answers with a copy. */
    public ModelObject asModel() {
        return this;
    }

    /** A pressed button is the dialog's action of the same id. */
    public void onButtonPressed(int buttonId) {
        onDialogAction(buttonId);
    }

    public abstract ItemAccess asItemAccess();

    public abstract ItemLink asItemLink();

    /** Checks the invariants the object's type declares (validate); subclasses add their own. */
    public void checkInvariants() throws InvariantFailedException {
        validate();
    }
}
