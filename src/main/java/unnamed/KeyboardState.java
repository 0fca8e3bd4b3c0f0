package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class KeyboardState {
    protected ModelObject noteLed;

    public ModelObject getNoteLed()
    {
        return noteLed;
    }

    // NP-TODO void setNoteLedOutput(NoteLed noteLed)

    public void setNoteLed(ModelObject noteLed)
    {
        this.noteLed = noteLed;
    }

    // NP-TODO void addNoteListener(ParameterValue parameterValue)

    // NP-TODO void removeNoteListener(ParameterValue parameterValue)
}
