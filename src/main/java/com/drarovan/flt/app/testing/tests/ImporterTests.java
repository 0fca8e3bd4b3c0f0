/*
 * Creates one test per file under "files-to-import" with an accepted extension. Each test looks up
 * a registered project importer for that extension and imports the file into a fresh temporary
 * project. It then checks that the import finished and yielded more than one model object. File
 * type detection is off and empty nodes are allowed, so files are chosen only by
 * shouldCreateTestForFile, and shouldCreateTestForFileType throws if reached.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.FileUtil;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.extension.importer.FileImporterExtensionDefinition;
import com.drarovan.extension.importer.ProjectFileImporter;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.document.api.document.ApiProject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelObjects;
import com.drarovan.ramona.core.ReferenceChecker;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import unnamed.FileContents;
import unnamed.ContentFormat;
import unnamed.Project2;
import unnamed.ScopedEventLoop;

@TestCategory(category = "Files")
public class ImporterTests extends DrarovanStudioTestDataFileTest {

    @Override
    protected String getTopLevelDirectoryPath() {
        return "files-to-import";
    }

    @Override
    protected boolean mustKnowFileType() {
        return false;
    }

    @Override
    protected boolean canNodeBeEmpty() {
        return true;
    }

    @Override
    protected boolean shouldCreateTestForFile(ContentFormat file) {
        // Directories are skipped; only files whose extension passes isExtensionSupported get a
        // test.
        return file.isFile() && isExtensionSupported(file.getExtension());
    }

    private boolean isExtensionSupported(String extension) {
        final MainApplication ppApp = MainApplication.current();
        // "aaf" counts only while the application reports AAF as enabled; the other four
        // extensions are always accepted, compared ignoring case, so "ALS" matches like "als".
        if (ppApp.isAafEnabled() && extension.equalsIgnoreCase("aaf")) {
            return true;
        }
        return extension.equalsIgnoreCase("als")     ||
                extension.equalsIgnoreCase("dawproject") ||
                extension.equalsIgnoreCase("flp")        ||
                extension.equalsIgnoreCase("axbw");
    }

    @Override
    protected boolean shouldCreateTestForFileType(FileContents t) {
        throw new IllegalStateException();
    }

    @SuppressWarnings("WeakerAccess")
    ProjectFileImporter getImporter() {
        // Scans the registered importer definitions in order and returns the first
        // ProjectFileImporter whose supported extensions include the test file's extension,
        // ignoring case, or null when none matches.
        return get(() -> {
            for (FileImporterExtensionDefinition importer : MainApplication.current().getFileImporters().getDefinitions()) {
                if (importer instanceof ProjectFileImporter) {
                    final String[] extensions = importer.getSupportedFileExtensions();
                    for (String extension : extensions) {
                        if (extension.equalsIgnoreCase(getFile().getExtension())) {
                            return (ProjectFileImporter) importer;
                        }
                    }
                }
            }
            return null;
        });
    }

    @TestMethod
    public void canImportProject() {
        final ProjectFileImporter importer = getImporter();
        check("Found importer", importer != null);

        final Project2 destinationProject = (Project2) ScopedEventLoop.supply(() -> Project2.createNamed(""));
        final ContentFormat fileToImport = getFile();
        final UUID temporaryProjectId = UUID.randomUUID();

        // An array so the flag can be set inside the try block and read after it; only index 0 is
        // used, and it is set only once importProject returns normally.
        final boolean[] setupComplete = {false, false};
        // Reference checks stay suspended while the project is set up and filled; the outer
        // finally resumes them on every path, including a rethrow.
        ReferenceChecker.suspendChecks();
        try {
            destinationProject.setId(temporaryProjectId);
            destinationProject.setPath(getTemporaryProjectPath(temporaryProjectId).getAbsolutePath());
            destinationProject.setTemporary(true);
            destinationProject.setName(FileUtil.getBaseName(fileToImport.toFile()));
            final ApiProject apiProject = new ApiProject(destinationProject);
            try {
                importer.importProject(fileToImport.toFile(), apiProject.getFactory(), apiProject);
                setupComplete[0] = true;
            } finally {
                // The API wrapper is disposed whether or not the import throws, while the project
                // itself stays alive for the count below.
                apiProject.dispose();
            }
        } catch (IOException e) {
            // An IOException disposes the project and releases the file before failing, so the
            // cleanup at the end is not reached on that path.
            destinationProject.dispose();
            fileToImport.release();
            fail(e);
        } catch (RuntimeException e) {
            destinationProject.dispose();
            fileToImport.release();
            throw e;
        } finally {
            ReferenceChecker.resumeChecks();
        }
        check("Finished import", setupComplete[0]);
        final long objectCount = getObjectCount(destinationProject);

        // An object count of 0 or 1 fails this check; the import must yield at least 2 objects.
        check("Object count", objectCount).isGreaterThan(1L);
        destinationProject.dispose();
        fileToImport.release();
    }

    private long getObjectCount(Project2 destinationProject) {
        return get(() -> ModelObjects.stream((ModelObject) destinationProject, (String) null).count());
    }

    private boolean compareProjects(Project2 project1, Project2 project2) {

        final List objects1 = get(() -> (List) ModelObjects.stream((ModelObject) project1, (String) null).collect(Collectors.toList()));
        final List objects2 = get(() -> (List) ModelObjects.stream((ModelObject) project2, (String) null).collect(Collectors.toList()));

        return compareLists(objects1, objects2);
    }

    private boolean compareLists(List one, List another) {
        // Loops to the longer size so a size mismatch returns false at the first index past the
        // shorter list; with sizes 3 and 5, false comes at i = 3 unless an earlier pair differs.
        final int max = Math.max(one.size(), another.size());
        for (int i = 0; i < max; i++) {
            if (i >= one.size()) {
                return false;
            }
            if (i >= another.size()) {
                return false;
            }
            if (!compareObjects(one.get(i), another.get(i))) {
                return false;
            }
        }
        return true;
    }

    private boolean compareObjects(Object object1, Object object2) {
        // Objects count as matching when their runtime classes are identical; field values are not
        // compared.
        return object1.getClass() == object2.getClass();
    }

    private File getTemporaryProjectPath(UUID id) {
        return new File(MainApplication.current().getTempProjectsDir(), id.toString());
    }
}
