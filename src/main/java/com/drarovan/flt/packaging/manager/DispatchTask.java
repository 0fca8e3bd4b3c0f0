package com.drarovan.flt.packaging.manager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AsyncTask;

/**
 * Scans the package manager's sources on its worker thread, then, on the event thread, hands what
 * they offer to the manager and runs what was waiting for the scan.
 */
final class DispatchTask extends AsyncTask
{
    private final PackageManager manager;
    private final Runnable then;

    DispatchTask(PackageManager manager, Runnable then)
    {
        super(manager.getDispatcher(), manager.getTaskExecutor());
        this.manager = manager;
        this.then = then;
    }

    @Override
    public void run()
    {
        final List found = manager.scanPackages(this, new ArrayList(manager.getSources()));
        dispatcher.asyncExec(() ->
        {
            manager.setAvailablePackages(found);
            if (then != null)
                then.run();
        });
    }
}
