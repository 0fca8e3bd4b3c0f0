package unnamed;

public abstract class TextField extends Widget {
    public abstract Object editor();

    public abstract Object visible();

    public abstract Object margins();

    public abstract Object getFrame();

    public abstract Object getTextTarget();

    public abstract Object getEnabledTarget();
}
