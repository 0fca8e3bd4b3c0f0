package unnamed;

public abstract class ProjectSetup {
    public abstract void loadInstruments();
}
