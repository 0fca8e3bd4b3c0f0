package unnamed;

/**
 * The parameters every modulator carries besides its own, made for the context (the oversampling
 * mode the modulator runs at) and the scope they belong to. create makes them as a modulator's
 * parameter; createFor makes them as the parameters the modulator names.
 */
public class ModulatorParameters {
    private final OversamplingMode context;
    private final Object scope;
    private final boolean named;

    protected ModulatorParameters(final OversamplingMode context, final Object scope, final boolean named) {
        this.context = context;
        this.scope = scope;
        this.named = named;
    }

    public static ModulatorParameters create(final OversamplingMode context, final Object scope) {
        return new ModulatorParameters(context, scope, false);
    }

    public static ModulatorParameters createFor(final OversamplingMode context, final Object scope) {
        return new ModulatorParameters(context, scope, true);
    }
}
