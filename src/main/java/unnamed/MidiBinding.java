package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

public abstract class MidiBinding {
    protected String text;

    protected MidiBinding(String text)
    {
        this.text = text;
    }

    public abstract boolean isValid();

    public abstract boolean allowsFallback();

    public abstract Object getInputPort();

    public abstract Object getMessageMatcher();

    protected abstract HardwareActionMatcher createActionMatcher(MidiIn in, Object[] args);
}
