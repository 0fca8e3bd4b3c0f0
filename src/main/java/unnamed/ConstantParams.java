package unnamed;

import com.drarovan.controlsurface.prefs.OutputPort;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a constant-value node: the value it starts at, its maximum and default, whether
 * it is active, the spans it covers, and the output that carries the value.
 */
public class ConstantParams {
    private final List<TimeSpan> spans = new ArrayList<>();
    private final OutputPort output = OutputPort.create("constant_value");
    private double initial;
    private double max;
    private double defaultValue;
    private boolean active;

    protected ConstantParams() {
    }

    public static ConstantParams create() {
        return new ConstantParams();
    }

    /** Adds a span the constant covers. */
    public void add(final TimeSpan span) {
        spans.add(span);
    }

    public OutputPort getOutput() {
        return output;
    }

    public void setInitial(final double initial) {
        this.initial = initial;
    }

    public void setMax(final double max) {
        this.max = max;
    }

    public void setDefault(final double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }
}
