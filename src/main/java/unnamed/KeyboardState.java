package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class KeyboardState {
    protected ModelObject noteLed;

    public ModelObject getNoteLed()
    {
        return noteLed;
    }

    public void setNoteLed(ModelObject noteLed)
    {
        this.noteLed = noteLed;
    }

}
