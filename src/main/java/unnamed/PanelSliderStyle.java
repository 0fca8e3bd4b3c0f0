/*
 * Three panel slider styles, each pairing a numeric value, reported by getLength, with a non-empty
 * lowercase name for NamedBinding; every constant shares one fixed order and label.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum PanelSliderStyle
    implements NamedBinding
{

    DISPLAY(0, "display"),
    IN_DISPLAY(1, "in_display"),
    WITH_FRAME(2, "with_frame");

    private PanelSliderStyle(int value, String name)
    {
        assert name != null;
        assert !name.isEmpty();
        this.value = value;
        this.name = name;
    }

    @Override
    public int getLength()
    {
        return value;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public int getOrder()
    {
        return 1720;
    }

    @Override
    public String getLabel()
    {
        return "float_core.panel_slider_style";
    }

    @Override
    public ActionBinding getDefinition()
    {
        return styleRef;
    }

    public void setStyleRef(ActionBinding styleRef)
    {
        assert styleRef != null;
        // With assertions on, a null argument or a second call fails, so each constant's
        // definition is set at most once; getDefinition returns null until it is set.
        assert this.styleRef == null;
        this.styleRef = styleRef;
    }

    private final int value;
    private final String name;
    private ActionBinding styleRef;

}
