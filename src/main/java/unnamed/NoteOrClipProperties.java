package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The properties a note or a clip shares, as {@link NoteOrClipPropertyType} describes them: the
 * muted flag (property 4346, "is_muted") and the target the selection applies to (property 4783).
 * The property type stores into the fields directly; the accessors below are the object's own.
 */
public abstract class NoteOrClipProperties extends PropertyHolder {
    /** The muted flag's value (property 4346). */
    BooleanParameter muted;

    /** The target the note or clip selection applies to (property 4783). */
    SelectionTarget selectionTarget;

    protected NoteOrClipProperties(final String name, final SettingsParent parent) {
        super(name, parent);
    }

    public abstract ModelObject getMuted();

    /** The target the selection applies to, as the property type hands it out. */
    public ModelObject getSelectionTarget() {
        return (ModelObject) selectionTarget;
    }

    /** Sets the muted flag's value (property 4346). */
    public void setMuted(final BooleanParameter value) {
        this.muted = value;
    }

    public abstract void setMutedSource(PlotSource plotSource);

    public abstract void assignMutedLink(ModulationSource modulationSource);

    public abstract void applyMutedLink(ModulationSource modulationSource);
}
