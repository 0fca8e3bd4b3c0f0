package unnamed;

/**
 * The audio analysis module's logger and the localization group of its task texts.
 */
public final class AnalysisSupport {
    public static final StreamWorker log = StreamWorker.get("analysis");

    /**
     * The localization group of the analysis tasks' texts.
     */
    public static final String LOCALIZATION_GROUP = "analysis";

    private AnalysisSupport() {
    }
}
