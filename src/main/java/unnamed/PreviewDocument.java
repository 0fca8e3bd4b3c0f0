package unnamed;

import com.drarovan.flt.app.Application;

/**
 * The document a browser preview loads its files into, with the application it belongs to (whose
 * cue bus and audio engine preview output the preview plays through).
 */
public class PreviewDocument {
    private final Application application;

    public PreviewDocument(final Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
