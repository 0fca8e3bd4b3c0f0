package unnamed;

public class FadeIconProvider implements IconProvider {
    protected AbstractUiBuilder abstractUiBuilder;

    protected boolean flag;

    public FadeIconProvider(AbstractUiBuilder abstractUiBuilder, boolean flag)
    {
        this.abstractUiBuilder = abstractUiBuilder;
        this.flag = flag;
    }
}
