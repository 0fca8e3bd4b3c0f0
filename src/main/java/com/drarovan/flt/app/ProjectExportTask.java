/*
 * Background task that exports an open project through a ProjectFileExporter extension. The
 * constructor runs on the event-dispatch thread and captures the document, its model, the target
 * file and the exporter. run then builds an ApiProject view of the model inside a job on the
 * session's work queue and has the exporter write it. onFinished reports any stored error and
 * calls the optional callback, while describe and describeArguments supply a localization key and
 * the export file's name.
 */
package com.drarovan.flt.app;

import com.drarovan.extension.exporter.FileExporterExtensionDefinition;
import com.drarovan.extension.exporter.ProjectFileExporter;
import com.drarovan.flt.document.api.document.ApiProject;
import com.drarovan.ramona.core.WorkQueue;

import java.io.File;
import java.util.function.Consumer;

import unnamed.AssertCheck;
import unnamed.AsyncTask;
import unnamed.LocalizationVisitor;
import unnamed.Project2;
import unnamed.TrackRef;

public class ProjectExportTask
extends AsyncTask {

    public ProjectExportTask(final TrackRef trackRef, final File exportFile, final Runnable onFinished, final ProjectFileExporter exporter) {
        super(MainApplication.current());

        assert AssertCheck.check(trackRef != null);
        assert AssertCheck.check(exportFile != null);
        assert AssertCheck.check(MainApplication.current().isEventDispatchThread());
        assert AssertCheck.check(!trackRef.isClosed());
        assert AssertCheck.require(exporter != null);

        // The casts require the reference to be a ProjectDocument whose model is a Project2;
        // anything else throws ClassCastException here.
        this.document = (ProjectDocument) trackRef;
        this.exportFile = exportFile;
        this.projectModel = (Project2) trackRef.getModel();
        this.onFinished = onFinished;
        this.exporter = exporter;
    }

    @Override
    protected void describe(final LocalizationVisitor visitor) {
        visitor.visitLocalizationKey(AssertCheck.LOCALIZATION_SCOPE, "export_project_file");
    }

    @Override
    protected void describeArguments(final Consumer context) {
        super.describeArguments(context);
        context.accept(exportFile.getName());
    }

    @Override
    public void run() {
        assert AssertCheck.require(isRunning());
        final WorkQueue workQueue = this.getWorkQueue();
        // Any exception is stored for onFinished to report; the API project is disposed of on both
        // success and failure.
        workQueue.execute(() -> {
            // Created inside the queued job, so the API view is built, used and disposed of within
            // that one job.
            final ApiProject apiProject = new ApiProject(projectModel);
            try {
                this.exporter.exportProject(this.exportFile, apiProject);
            } catch (Exception e) {
                // Written on the work queue and read in onFinished, so onFinished relies on this task
                // having ended before it runs.
                this.error = e;
            } finally {
                apiProject.dispose();
            }
        });
    }

    /**
     * Protected, so a subclass can supply another queue; by default it is the document session's
     * queue.
     */
    protected WorkQueue getWorkQueue() {
        return this.document.getSession().getWorkQueue();
    }

    @Override
    protected void onFinished() {
        // The error message names the session, the exporter's display name and the error text; the
        // cast requires the exporter to also be a FileExporterExtensionDefinition.
        if (this.error != null) {
            Application.getInstance().showError(null, "error_exporting_project", new Object[] {
                this.document.getSession().getName(),
                ((FileExporterExtensionDefinition) this.exporter).getName(),
                this.error.getLocalizedMessage()
            });
        }
        // Runs on both success and failure, after any error has been shown.
        if (this.onFinished != null) {
            this.onFinished.run();
        }
    }

    private final Project2 projectModel;
    private final ProjectDocument document;
    private final File exportFile;
    private final Runnable onFinished;
    private final ProjectFileExporter exporter;
    /**
     * Stays null unless the export throws.
     */
    private Exception error;
}
