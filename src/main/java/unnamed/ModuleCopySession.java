package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.ramona.core.ChangeBatch;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.VisitPolicy;

/**
 * The copy of modules into a module grid (the target device): the modules are duplicated together
 * when the session starts, so that the copies refer to each other where the originals did, and
 * copy() hands out the copy of each one. The changes of the transfer, up to finish(), are one batch.
 */
public class ModuleCopySession {
    private final ModuleGridDevice target;
    private final DuplicationSession duplication = new DuplicationSession();
    private final List copies = new ArrayList();
    private boolean finished;

    public ModuleCopySession(final ModuleGridDevice target, final Collection modules) {
        this.target = target;
        ChangeBatch.begin();
        duplication.duplicateAll(modules, VisitPolicy.DEFAULT);
    }

    public ModuleGridDevice getTarget() {
        return target;
    }

    /** The copy of the module, made when the session started. */
    public GridModule copy(final GridModule module) {
        final GridModule copy = (GridModule) duplication.copyOf(module);
        copies.add(copy);
        return copy;
    }

    /** The copies handed out so far. */
    public List getCopies() {
        return copies;
    }

    /**
     * Ends the batch of the copy; with discard set, the copies handed out are dropped from the
     * session. A session finishes once.
     */
    public void finish(final boolean discard) {
        if (!finished) {
            finished = true;
            if (discard) {
                copies.clear();
            }
            ChangeBatch.end();
        }
    }
}
