package unnamed;

import com.drarovan.extension.controller.api.MidiIn;

import com.drarovan.extension.controller.api.HardwareActionMatcher;

public abstract class MidiBinding implements MidiEventResult {
    public abstract boolean isValid();

    public abstract boolean allowsFallback();

    public abstract Object getInputPort();

    public abstract Object getMessageMatcher();

    protected String text;

    protected MidiBinding(String text)
    {
        this.text = text;
    }

    protected abstract HardwareActionMatcher createActionMatcher(MidiIn in, Object[] args);
}
