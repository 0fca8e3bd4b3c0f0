package com.drarovan.extension.settings;

import com.drarovan.extension.api.project.parameter.Unit;

/**
 * A number an extension lets the user choose, such as the tempo an importer assumes, with its id,
 * default, range and unit. It holds the default until the host sets another value.
 */
public class DoubleSetting
{
    public DoubleSetting(final String id, final double defaultValue, final double minimum, final double maximum,
        final Unit unit)
    {
        this.id = id;
        this.minimum = minimum;
        this.maximum = maximum;
        this.unit = unit;
        this.value = defaultValue;
    }

    public double getValue()
    {
        return value;
    }

    public void setValue(final double value)
    {
        this.value = value;
    }

    private final String id;
    private final double minimum;
    private final double maximum;
    private final Unit unit;
    private double value;
}
