package unnamed;

/**
 * The descriptor of a polyphonic observer atom's engine analysis helper (field engine_analysis_helper). Name and id are its own.
 */
public class EngineAnalysisHelperKind extends ItemDescriptor {
    public static final EngineAnalysisHelperKind INSTANCE = new EngineAnalysisHelperKind();

    private EngineAnalysisHelperKind() {
        super("engine_analysis_helper_kind", 24685);
    }
}
