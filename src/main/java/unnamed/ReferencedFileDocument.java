/*
 * Stands for a file referenced from a parent DocumentModel, with the file path stored as the
 * item's text. DocumentReference objects call retain and release to keep a count. When release
 * brings the count back to zero, the file removes itself from the parent. Of the two factories,
 * one takes a separate File and sets ownsFile; the other derives the file from the handle and
 * leaves ownsFile false. getFile is allowed only when ownsFile is true.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.Lane2;
import com.drarovan.ramona.core.ModelObject;
import java.io.File;

public class ReferencedFileDocument extends ListenerList2 implements Lane2 {
    private FileHandle documentSource;
    /**
     * True only when built through create(source, file).
     */
    private boolean ownsFile;
    /**
     * Number of retains not yet released. It starts at zero, and reaching zero again through
     * release removes this file from its parent.
     */
    private int openCount;

    protected ReferencedFileDocument() {
    }

    static ReferencedFileDocument create(FileHandle source, File file) {
        ReferencedFileDocument document = new ReferencedFileDocument();
        document.init(source, file, true);
        document.completeInitialization();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(document.isInitialized())) {
            throw new AssertionError();
        } else {
            return document;
        }
    }

    static ReferencedFileDocument create(FileHandle source) {
        ReferencedFileDocument document = new ReferencedFileDocument();
        document.init(source, source.toFile(), false);
        document.completeInitialization();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(document.isInitialized())) {
            throw new AssertionError();
        } else {
            return document;
        }
    }

    protected final void init(FileHandle source, File file, boolean ownsFile) {
        this.documentSource = source;
        this.ownsFile = ownsFile;
        // Only the path string is kept; getFile rebuilds a File from it.
        this.setText(file.getPath());
    }

    public FileHandle getDocumentSource() {
        return this.documentSource;
    }

    public boolean isOwnsFile() {
        return this.ownsFile;
    }

    public File getFile() {
        // With assertions enabled, calling this on a file that is not owned fails.
        if (!assertionsDisabled && !AssertUtil.check(this.ownsFile)) {
            throw new AssertionError();
        } else {
            return new File(this.text);
        }
    }

    public DocumentModel getParentDocument() {
        // The cast requires the parent to be a DocumentModel.
        return (DocumentModel) super.getParentObject();
    }

    void retain(DocumentReference reference) {
        // Preconditions, checked with assertions enabled: a count that is not negative, an
        // attached parent, a reference in the parent's session, and a reference with the same
        // source handle.
        if (!assertionsDisabled && !AssertUtil.check(this.openCount >= 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.getParentDocument() != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(reference.getSession() == this.getParentDocument().getSession())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.documentSource.equals(reference.getSource()))) {
            throw new AssertionError();
        } else {
            ++this.openCount;
        }
    }

    void release(DocumentReference reference) {
        // Release must follow a matching retain, so the count has to be positive here.
        if (!assertionsDisabled && !AssertUtil.check(this.openCount > 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.getParentDocument() != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(reference.getSession() == this.getParentDocument().getSession())) {
            throw new AssertionError();
        } else {
            --this.openCount;
            // For example, two retains give 2; the first release leaves 1, and the second reaches
            // 0 and removes this file from the parent with a true flag.
            if (this.openCount == 0) {
                this.getParentDocument().removeReferencedFile(this, true);
            }

        }
    }

    @Override
    public ModelObject getParentObject() {
        return this.getParentDocument();
    }

    static final boolean assertionsDisabled =
            !ReferencedFileDocument.class.desiredAssertionStatus();
}
