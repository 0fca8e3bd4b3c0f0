package unnamed;

public enum Layer {
    INSTANCE;

    // AA-TODO Object getChains()

    // AA-TODO void register()

    // AA-TODO void migrate()

    // AA-TODO void load()
}
