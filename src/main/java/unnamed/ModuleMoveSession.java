package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.ramona.core.ChangeBatch;

/**
 * The move of modules from one module grid into another (the target device): the changes of the
 * transfer, from the session's creation to finish(), are one batch.
 */
public class ModuleMoveSession {
    private final ModuleGridDevice target;
    private final List modules;
    private boolean finished;

    public ModuleMoveSession(final ModuleGridDevice target, final Collection modules) {
        this.target = target;
        this.modules = new ArrayList(modules);
        ChangeBatch.begin();
    }

    public ModuleGridDevice getTarget() {
        return target;
    }

    public List getModules() {
        return modules;
    }

    /** Ends the batch of the move; a session finishes once. */
    public void finish() {
        if (!finished) {
            finished = true;
            ChangeBatch.end();
        }
    }
}
