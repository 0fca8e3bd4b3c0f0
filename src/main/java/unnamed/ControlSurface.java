package unnamed;

public enum ControlSurface {
    INSTANCE;

    // AA-TODO DrarovanStudioHost getHost()

    // AA-TODO void register()

    // AA-TODO void migrate()

    // AA-TODO void load()
}
