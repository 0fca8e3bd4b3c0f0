package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestRunnerService;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

import unnamed.ContentFormat;
import unnamed.FileContents;

/**
 * A test that runs each of its test methods once for every file below a top-level directory:
 * under each test method, every folder is a node and every file that the test accepts is a test
 * of its own (getFile). A file is accepted when shouldCreateTestForFile says so; by default when
 * its kind of file is known and shouldCreateTestForFileType accepts the kind, or, where the kind
 * need not be known (mustKnowFileType), also when it is unknown.
 */
public abstract class DrarovanStudioFileTest extends DrarovanStudioTest {

    /**
     * The folder whose files are tested.
     */
    protected abstract ContentFormat getTopLevelDirectory();

    protected abstract boolean shouldCreateTestForFileType(FileContents fileType);

    /**
     * Whether a file whose kind is unknown is left out.
     */
    protected boolean mustKnowFileType() {
        return true;
    }

    protected boolean shouldCreateTestForFile(final ContentFormat file) {
        final FileContents fileType = FileContents.forFile(file.toFile());
        if (fileType == null) {
            return !mustKnowFileType();
        }
        return shouldCreateTestForFileType(fileType);
    }

    /**
     * Whether a folder without any accepted file is not a failure.
     */
    protected boolean canNodeBeEmpty() {
        return false;
    }

    protected String getTestNameForFile(final ContentFormat file) {
        return file.getName();
    }

    /**
     * The file or folder of this test; null for the test of the whole class and its test methods.
     */
    public ContentFormat getFile() {
        return this.file;
    }

    /**
     * The path of the file below the top-level directory, its names separated by '/'.
     */
    public String getFileRelativePath() {
        final File top = getTopLevelDirectory().toFile().getAbsoluteFile();
        return top.toPath().relativize(this.file.toFile().getAbsoluteFile().toPath()).toString().replace(File.separatorChar, '/');
    }

    /**
     * A file for output of this test: in the test output directory, in a folder named after the
     * tested file's path. Where the test expects to fail, the output goes to the test errors
     * directory instead. Its folder is made.
     */
    public File getOutputFile(final String name, final boolean failureExpected) {
        final File base = failureExpected ? getTestErrorsDirectory() : getTestOutputDirectory();
        final File dir = this.file != null ? new File(base, getFileRelativePath()) : new File(base, getTestName());
        final File outputFile = new File(dir, name);
        outputFile.getParentFile().mkdirs();
        return outputFile;
    }

    public File getOutputFile(final String name) {
        return getOutputFile(name, false);
    }

    /**
     * The file that holds what the test of this file expects: beside it, named as it is with the
     * given extension instead of its own.
     */
    public ContentFormat getExpectedFile(final String extension) {
        return this.file.resolveSibling(this.file.getNameWithoutExtension() + "." + extension);
    }

    /**
     * Whether the test replaces expected files that differ from what it got: when the runner of
     * the tests asks for it.
     */
    public boolean shouldAutoCorrectWhileRunning() {
        final TestRunnerService testRunnerService = getTestRunnerService();
        return testRunnerService != null && testRunnerService.isAutoCorrectEnabled();
    }

    /**
     * BWTEST_ERROR_OUTPUT when it is set, else target/test-errors under the working directory.
     */
    private File getTestErrorsDirectory() {
        final String errorsDir = System.getenv("BWTEST_ERROR_OUTPUT");
        if (errorsDir != null && !errorsDir.isEmpty()) {
            return new File(errorsDir);
        }
        return new File(new File(System.getProperty("user.dir"), "target"), "test-errors");
    }

    @Override
    public String getTestName() {
        return this.file != null ? getTestNameForFile(this.file) : super.getTestName();
    }

    /**
     * Test methods and folders have children; a file is tested by its test.
     */
    @Override
    protected boolean hasChildrenPerTestMethod() {
        return this.file == null || this.file.isDirectory();
    }

    @Override
    protected void listChildrenPerTestMethod(final Collection childrenColl) throws IOException {
        listChildrenForFile(this.file != null ? this.file : getTopLevelDirectory(), childrenColl);
        if (childrenColl.isEmpty() && !canNodeBeEmpty()) {
            fail("No files to test in " + (this.file != null ? this.file : getTopLevelDirectory()));
        }
        afterTestHierachyUpdated();
    }

    /**
     * Lists the children for the file of this node: for a folder, a node for each folder in it
     * and a test for each accepted file, by name.
     */
    protected void listChildrenForFile(final ContentFormat file, final Collection dst) throws IOException {
        if (!file.isDirectory()) {
            return;
        }
        final ContentFormat[] entries = file.listFiles();
        Arrays.sort(entries, Comparator.comparing(ContentFormat::getName));
        for (final ContentFormat entry : entries) {
            if (entry.isDirectory() || shouldCreateTestForFile(entry)) {
                try {
                    final DrarovanStudioFileTest child = (DrarovanStudioFileTest) createChild();
                    child.file = entry;
                    dst.add(child);
                } catch (final ReflectiveOperationException e) {
                    throw new IOException("Could not create the test of " + entry, e);
                }
            }
        }
    }

    /**
     * Called once the children of this node are listed.
     */
    protected void afterTestHierachyUpdated() {
    }

    private ContentFormat file;
}
