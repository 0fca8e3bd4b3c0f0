package unnamed;

import com.drarovan.ramona.core.RealParameter;

import java.util.function.Function;

/**
 * A real parameter's value shown as text through a format (a test's time in the test runner): its
 * text is the format applied to the value the parameter has when it is read.
 */
public class FormattedRealValue implements FormattedValue {
    private final RealParameter source;
    private final Function<Double, String> format;

    public FormattedRealValue(final RealParameter source, final Function<Double, String> format) {
        this.source = source;
        this.format = format;
    }

    public RealParameter getSource() {
        return source;
    }

    public String getFormattedString() {
        return format.apply(source.getDoubleValue());
    }

    @Override
    public String toString() {
        return getFormattedString();
    }
}
