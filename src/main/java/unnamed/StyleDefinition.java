package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The definition of a kind of style (the snap settings' style, for one): the fields its style
 * states hold, each an object parameter, collected once when the definition is initialised. A
 * definition reads and writes its states' fields by field id; an id a subclass does not handle
 * lands in the state's own member values.
 */
public abstract class StyleDefinition extends ItemFactory {
    /** The flags a definition is initialised with when it asks for nothing special. */
    public static final int DEFAULT_FLAGS = 0;

    private List fields = new ArrayList();
    private int initFlags;
    private boolean complete;

    protected StyleDefinition(final String name, final int id) {
        super(name, id);
    }

    /** Collects the definition's fields (see {@link #collectFields}) and completes it. */
    public void initialize(final int flags) {
        this.initFlags = flags;
        collectFields(new ArrayList());
        complete();
    }

    public int getInitFlags() {
        return initFlags;
    }

    /** Takes the list the fields are collected in; subclasses add theirs after calling this. */
    protected void collectFields(final List list) {
        this.fields = list;
    }

    protected void addField(final ObjectParameter field, final List list) {
        list.add(field);
    }

    /** Ends the definition's set-up: its fields are all collected. */
    public void complete() {
        this.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public List getFields() {
        return Collections.unmodifiableList(fields);
    }

    /** The class of the style states this definition makes. */
    public abstract Class getStyleClass();

    /** A new style state of this definition. */
    protected abstract ModelObject newInstance();

    /** Whether the styles of this definition are saved with the document; a subclass may say not. */
    public boolean isSaved() {
        return true;
    }

    // Fields the subclasses don't handle: the state's own member values, by field id.

    protected void setField(final StyleState state, final int field, final ModelObject value) {
        ((ModelObject) state).setMemberValue(field, value);
    }

    public ModelObject getField(final StyleState state, final int field) {
        return (ModelObject) ((ModelObject) state).getMemberValue(field);
    }

    /** Sets the field and tells its listeners. */
    public void applyField(final StyleState state, final int field, final ModelObject value) {
        final ModelObject object = (ModelObject) state;
        object.setMemberValue(field, value);
        for (final ParameterValue listener : new ArrayList<>(object.getValueListeners(field))) {
            listener.eventOccurred(value);
        }
    }

    /** Same as {@link #applyField}. */
    public void applyValue(final StyleState state, final int field, final ModelObject value) {
        applyField(state, field, value);
    }

    /** Binds the field: the value is told each change of it. */
    protected void setProperty(final StyleState state, final int field, final ParameterValue value) {
        ((ModelObject) state).getValueListeners(field).add(value);
    }

    /** Binds the field and tells the value the field's current value. */
    protected void applyProperty(final StyleState state, final int field, final ParameterValue value) {
        setProperty(state, field, value);
        value.eventOccurred(getField(state, field));
    }
}
