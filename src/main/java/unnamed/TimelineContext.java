package unnamed;

/**
 * What a timeline widget or editor works in: the clip timeline whose content it shows (a
 * session's launcher timeline, an arrangement's).
 */
public interface TimelineContext {
    ClipTimeline getClipTimeline();

    /** The handle on the running audio engine the timeline plays in: the application's. */
    default EngineHandle getEngine() {
        return com.drarovan.flt.app.Application.getInstance().getEngine();
    }
}
