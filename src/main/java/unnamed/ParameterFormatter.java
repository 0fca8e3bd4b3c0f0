package unnamed;

import java.util.Locale;

/**
 * Shows a parameter's value with as many decimals as its step has (a step of 0.25 gives two, a
 * step of 1 none) and reads typed numbers back. The parameter has no unit, so the flags change
 * nothing.
 */
public class ParameterFormatter implements ValueFormatter {
    protected TransposeParameter transposeParameter;

    public ParameterFormatter(TransposeParameter transposeParameter)
    {
        this.transposeParameter = transposeParameter;
    }

    @Override
    public String format(final double value)
    {
        return format(value, true, true);
    }

    @Override
    public String format(final double value, final boolean useUnit, final boolean shortForm)
    {
        final double step = transposeParameter.getStep();
        if (step <= 0.0)
        {
            return String.valueOf(value);
        }
        int decimals = 0;
        while (decimals < 10 && Math.abs(step * Math.pow(10, decimals) - Math.rint(step * Math.pow(10, decimals))) > 1e-9)
        {
            decimals++;
        }
        return String.format(Locale.ROOT, "%." + decimals + "f", value);
    }

    @Override
    public double parse(final String text, final double defaultValue) throws NumberParseException
    {
        return IntParser.parseDouble(text.trim());
    }
}
