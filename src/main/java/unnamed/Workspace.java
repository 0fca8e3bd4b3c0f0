package unnamed;

import com.drarovan.flt.app.AppPreferences;
import com.drarovan.flt.app.Application;

public interface Workspace {
    LayoutSpec getLayout();

    /** The preferences of the running application. */
    static AppPreferences getPreferences() {
        return Application.getInstance().getPreferences();
    }

    /**
     * Runs the owner's job once the current event is done, as AppContext.runLater does, and says
     * whether it was handed on. Without a running application nothing runs it later: an inline job
     * then runs at once, any other is not run and false is returned.
     */
    static boolean runLater(final Object owner, final Runnable job, final boolean inline) {
        assert Application.isCodeGenEnabled(owner != null);
        final Application application = Application.getInstance();
        if (application != null) {
            application.runAtEndOfCurrentEvent(job);
            return true;
        }
        if (inline) {
            job.run();
            return true;
        }
        return false;
    }
}
