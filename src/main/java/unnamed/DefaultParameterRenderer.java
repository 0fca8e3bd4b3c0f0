package unnamed;

public class DefaultParameterRenderer {
    protected ViewParameter viewParameter;

    public DefaultParameterRenderer(ViewParameter viewParameter)
    {
        this.viewParameter = viewParameter;
    }
}
