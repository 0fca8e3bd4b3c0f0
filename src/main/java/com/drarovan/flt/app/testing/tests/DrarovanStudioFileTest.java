package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestRunnerService;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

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
     * Whether the test of the file is a node with tests of its own below it.
     */
    protected boolean hasChildTestsPerFile(final ContentFormat file) {
        return false;
    }

    protected String getTestNodeNameForFile(final ContentFormat file) {
        return getTestNameForFile(file);
    }

    /**
     * The file or folder of this test; null for the test of the whole class and its test methods.
     */
    public ContentFormat getFile() {
        return this.file;
    }

    /**
     * Whether this test is a node of the file tree: a folder, or a file with tests below it.
     */
    public boolean isFileTestNode() {
        return this.file != null && this.node;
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
        if (this.file == null) {
            return super.getTestName();
        }
        return this.node && !this.file.isDirectory() ? getTestNodeNameForFile(this.file) : getTestNameForFile(this.file);
    }

    /**
     * Test methods, folders and the files with tests below them have children; another file is
     * tested by its test.
     */
    @Override
    protected boolean hasChildrenPerTestMethod() {
        return this.file == null || this.node;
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
        final List<ContentFormat> entries = file.listFiles();
        entries.sort(Comparator.comparing(ContentFormat::getName));
        for (final ContentFormat entry : entries) {
            if (entry.isDirectory()) {
                dst.add(createChild(entry, true));
            } else if (shouldCreateTestForFile(entry)) {
                dst.add(createChild(entry, hasChildTestsPerFile(entry)));
            }
        }
    }

    /**
     * A test of this class below this one, for the file: a node, with tests below it, or a test.
     */
    protected DrarovanStudioFileTest createChild(final ContentFormat file, final boolean node) {
        final DrarovanStudioFileTest child = (DrarovanStudioFileTest) createChild();
        child.file = file;
        child.node = node;
        return child;
    }

    /**
     * Called once the children of this node are listed.
     */
    protected void afterTestHierachyUpdated() {
    }

    private ContentFormat file;
    private boolean node;
}
