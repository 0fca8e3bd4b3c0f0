package unnamed;

/**
 * The application's handle on the running audio engine.
 */
public interface EngineHandle {
    /** The source samples are read from at the engine's own sample rate. */
    SampleSource getSampleSource();

    /** The grid the engine's timelines snap to: the application's edit grid. */
    default TimeGrid getTimeGrid() {
        return com.drarovan.flt.app.Application.getInstance().getEditGrid();
    }

    /** The registry of the modules the engine's documents are made of: the one the program installed. */
    default LayerEvents getSchema() {
        return FloatCoreEnumRegistry.getProgram();
    }
}
