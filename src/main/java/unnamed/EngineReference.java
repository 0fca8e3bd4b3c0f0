package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The engine destination a model object refers to: the parent of an ObservableParameter, and the
 * destination a MIDI clock master sends to (MidiClockMasterComponent's selected_engine_destination).
 */
public abstract class EngineReference extends ModelObject implements ObjectReference {
}
