package unnamed;

public abstract class BaseSelectionMode {

    public abstract void onEnter();

    public abstract void onExit();
}
