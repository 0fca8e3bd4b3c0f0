package com.drarovan.flt.packaging.manager;

import com.drarovan.base.io.DirectoryUtil;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageMetadata;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.AsyncTask;
import unnamed.Envelope;
import unnamed.TaskInfo;

/**
 * Installs packs one after another on a worker thread: each is fetched from the source that offers
 * it (into the manager's downloads folder, where that is needed) and copied into the manager's
 * package location. The manager stays in a transaction while the task runs; the first pack that
 * fails ends the task, and the listener learns whether all were installed.
 */
class InstallTask extends AsyncTask
{
    private final PackageManager manager;
    private final List packs;
    private final Envelope listener;
    private volatile String error;

    InstallTask(PackageManager manager, List packs, TaskInfo info, Envelope listener)
    {
        super(manager.getDispatcher(), info);
        this.manager = manager;
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    protected void onStarted()
    {
        manager.beginTransaction();
    }

    // executed on worker thread, no gui!
    @Override
    public void run()
    {
        for (AvailablePackageData pack : (List<AvailablePackageData>) packs)
        {
            if (isCancelled())
                return;
            final PackageId id = pack.getPackageId();
            setStatus(pack.getName());
            try
            {
                final SourceScan source = pack.getSource();
                if (source == null)
                    throw new IOException("no source offers it");
                dispatcher.asyncExec(() -> pack.setPackageActivityState(PackageTaskState.DOWNLOADING));
                final File contents = source.fetch(id, manager.getDirectory());
                dispatcher.asyncExec(() -> pack.setPackageActivityState(PackageTaskState.INSTALLING));
                manager.getPackSource().install(id, contents);
                // What was fetched into the downloads folder isn't kept once installed.
                if (DirectoryUtil.isInside(manager.getDirectory(), contents))
                    DirectoryUtil.deleteDirectory(contents);
                final PackageMetadata installed = manager.getPackSource().getEntryFor(id);
                dispatcher.asyncExec(() -> pack.markInstalled(installed));
            } catch (IOException e)
            {
                final String message = "Could not install " + pack.getName() + ": " + e.getMessage();
                error = message;
                dispatcher.asyncExec(() ->
                {
                    pack.setHasInstallationError(true);
                    pack.setInstallationErrorMessage(message);
                });
                return;
            }
        }
    }

    @Override
    protected void onFinished()
    {
        for (AvailablePackageData pack : (List<AvailablePackageData>) packs)
            pack.setPackageActivityState(PackageTaskState.IDLE);
        manager.endTransaction();
        if (listener != null)
        {
            if (error != null)
                listener.fail(error);
            else if (isCancelled())
                listener.fail("Installation cancelled");
            else
                listener.complete();
        }
    }
}
