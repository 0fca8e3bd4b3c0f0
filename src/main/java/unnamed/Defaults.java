package unnamed;

/**
 * The default settings and helpers shared by the editors.
 */
public interface Defaults {
    /** The analysis helper every engine device shares. */
    EngineAnalysisHelper SHARED_ANALYSIS_HELPER = new EngineAnalysisHelper();

    static EngineAnalysisHelper sharedAnalysisHelper() {
        return SHARED_ANALYSIS_HELPER;
    }

    /** The defaults the editors share, which a clip or a source takes when it makes its own. */
    Defaults STANDARD = new Defaults() {
    };

    static Defaults getInstance() {
        return STANDARD;
    }

    static Defaults standard() {
        return STANDARD;
    }

    /** The look a widget of the editors takes when it is given none of its own: the theme's default colour. */
    static ThemeColor appearance() {
        return ThemeColor.DEFAULT;
    }

    /** A new binding for a timed lane that comes into an active owner with none of its own. */
    static LaneBinding getDefaultBinding() {
        return new DefaultLaneBinding();
    }
}
