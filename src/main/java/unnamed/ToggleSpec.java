package unnamed;

public abstract class ToggleSpec extends Target {
    public abstract void setTitle(TitleSource titleSource);

    public abstract void setIconPath(String text);

    public abstract void setKey(KeyHandle keyHandle);

    public abstract void setParameter(KeyHandle keyHandle);

    public abstract KeyHandle build();

    public abstract void setDisplay(String text);

    public abstract void setHeight(Pixels pixels);
}
