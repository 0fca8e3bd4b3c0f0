package unnamed;

public class ProcessorSet {

    /** The mode a device's default processor set stands under. */
    public static final String DEFAULT_MODE = "default";

    private final EngineProcessor processor = new EngineProcessor();

    /** The processor set a device starts with: a new one. */
    public static ProcessorSet createDefault() {
        return new ProcessorSet();
    }

    /** The engine processor of the set. */
    public EngineProcessor getProcessor() {
        return processor;
    }
}
