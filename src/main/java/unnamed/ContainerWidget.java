package unnamed;

public abstract class ContainerWidget extends Target {
    public abstract void addSpacing(long value);

    public abstract void addGap(long value);

    public abstract void addStretch();

    public abstract void remove(Target target);
}
