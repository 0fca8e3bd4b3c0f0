package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The reference a MIDI destination graph pulls its source from: the controller an
 * ObservableParameter binds to the source_to_pull parameter, held by the MIDI clock resources as a
 * model object (MidiClockMasterComponent) and by the graph node as its reference (AbstractNodeBase).
 */
public abstract class SourceReference extends ModelObject implements ObjectReference {

    public abstract void bind(ObjectParameter objectParameter, ObservableParameter observableParameter);

    /** The text a node shows for the source of the name (a MIDI destination graph's "Notes"), as it is. */
    public static DisplayText of(final String name) {
        return new PlainText(name);
    }
}
