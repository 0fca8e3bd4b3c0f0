package unnamed;

public class FadeIconProvider implements IconProvider {
    protected AbstractUiBuilder abstractUiBuilder;

    protected boolean flag;

    public FadeIconProvider(AbstractUiBuilder abstractUiBuilder, boolean flag)
    {
        this.abstractUiBuilder = abstractUiBuilder;
        this.flag = flag;
    }

    /**
     * The icon of a fade shape, named after the shape for a fade-in or, with the flag set, a
     * fade-out; e.g. "fade_out_s_curve.svg".
     */
    @Override
    public DisplayText getIconName(Object in)
    {
        return new ResourceName((flag ? "fade_out_" : "fade_in_") + String.valueOf(in).toLowerCase(java.util.Locale.ROOT) + ".svg");
    }
}
