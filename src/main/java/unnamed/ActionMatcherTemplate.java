package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

/**
 * A named template that builds a hardware action matcher on a MIDI input from argument values;
 * the parameters say, in the order they were added, which value of the arguments is which.
 */
public abstract class ActionMatcherTemplate {
    private final String name;
    private final List<Object> parameters = new ArrayList<>();

    protected ActionMatcherTemplate(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected void addParameter(final Object parameter) {
        if (parameter instanceof ArgumentParameter) {
            ((ArgumentParameter) parameter).setIndex(parameters.size());
        }
        parameters.add(parameter);
    }

    public List<Object> getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    protected abstract HardwareActionMatcher createActionMatcher(MidiIn in, Object[] args);
}
