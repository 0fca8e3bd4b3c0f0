package unnamed;

public abstract class TextField extends Widget {
    public abstract Object editor();

    public abstract KeyHandle visible();

    public abstract Object margins();

    public abstract Object getFrame();

    public abstract Object getTextTarget();

    public abstract KeyHandle getEnabledTarget();
}
