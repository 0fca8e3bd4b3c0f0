/*
 * Abstract document value backed by a FileReference2, keeping three fields in step. value mirrors
 * the referenced file reference. name is derived from that reference's path whenever description
 * is empty. description holds an explicit path, set only before the document is placed in a
 * container. onAttached, onRelationshipChanged and readFrom push the reference into these fields,
 * and validate asserts both relationships. A nesting counter is raised by beginNesting and lowered
 * by endNesting, only under a Project2 ancestor; when it returns to zero, the enclosing
 * MediaManagerResource is notified.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.Files;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.FileSource;
import com.drarovan.flt.document.core.iface.Mixable;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;

public abstract class AbstractFileDocument extends AbstractDocumentValue implements Mixable {
    /**
     * Nesting counter. It must stay 0 without a Project2 ancestor and is never allowed below 0 by
     * the assertions in beginNesting and endNesting.
     */
    private int depth;

    /**
     * True when assertions are off for this class; every AssertUtil.check below is then skipped,
     * so none of these preconditions is enforced.
     */
    static final boolean assertionsDisabled = !AbstractFileDocument.class.desiredAssertionStatus();

    protected AbstractFileDocument() {
    }

    protected final void setPathAndName(String memberTag, String description) {
        this.setNameAndDescription(memberTag, description);
    }

    @Override
    public void onAttached(ModelObject modelObject) {
        // super runs first, so inherited attachment work finishes before value is replaced by the
        // referenced FileReference2; a null reference leaves value unchanged.
        super.onAttached(modelObject);
        FileReference2 primaryState = this.getPrimaryState();
        if (primaryState != null) {
            this.value = primaryState;
        }

    }

    public FileReference2 getPrimaryState() {
        // The cast assumes the referenced object is a FileReference2 or null; any other type
        // throws ClassCastException.
        return (FileReference2) super.getReferencedObject();
    }

    @Override
    public void readFrom(ObjectReader deserializer) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // Inherited fields are read first. name is then overwritten with the resolved path only
        // when description is empty, which keeps the name invariant checked in validate.
        super.readFrom(deserializer);
        if (this.description.isEmpty()) {
            FileReference2 primaryState = this.getPrimaryState();
            if (primaryState != null) {
                this.name = this.resolvePath(primaryState);
            }
        }

    }

    public File getFile() {
        return this.getValue().getFile();
    }

    @Override
    public void onRelationshipChanged(Relationship relationship, ModelObject modelObject) {
        // A null modelObject leaves the current value as it is; otherwise the object must be both
        // a FileReference2 and a FileSource, or a cast throws.
        super.onRelationshipChanged(relationship, modelObject);
        if (modelObject != null) {
            this.applyValue((FileSource) ((FileReference2) modelObject));
        }

    }

    public int getDepth() {
        // Outside a project the depth is asserted to be 0, since nesting is only counted under a
        // Project2 ancestor.
        if (!assertionsDisabled && !AssertUtil.check(this.getAncestor(Project2.class) == null ? this.depth == 0 : true)) {
            throw new AssertionError();
        } else {
            return this.depth;
        }
    }

    /**
     * Must be balanced by endNesting. For example, two begins followed by two ends take depth 0 to
     * 1 to 2 to 1 to 0, and only the last end notifies the handler.
     */
    public void beginNesting() {
        if (!assertionsDisabled && !AssertUtil.check(this.getAncestor(Project2.class) != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.depth >= 0)) {
            throw new AssertionError();
        } else {
            ++this.depth;
        }
    }

    public void endNesting() {
        MediaManagerResource handler;
        // Requires a Project2 ancestor and a prior unmatched beginNesting, so depth is above 0 on
        // entry.
        if (!AbstractFileDocument.assertionsDisabled && !AssertUtil.check(this.getAncestor(Project2.class) != null)) {
            throw new AssertionError();
        }
        if (!AbstractFileDocument.assertionsDisabled && !AssertUtil.check(this.depth > 0)) {
            throw new AssertionError();
        }
        --this.depth;
        // Only the outermost end reaches onNestingFinished. A missing MediaManagerResource
        // ancestor is asserted against, and with assertions off the null check skips the
        // notification.
        if (this.depth == 0) {
            handler = this.getNestingHandler();
            if (!assertionsDisabled && !AssertUtil.check(handler != null)) {
                throw new AssertionError();
            }
            if (handler != null) {
                handler.onNestingFinished(this);
            }
        }
    }

    public MediaManagerResource getNestingHandler() {
        // The cast assumes getAncestor returns an instance of the requested class or null.
        return (MediaManagerResource) this.getAncestor(MediaManagerResource.class);
    }

    @Override
    public FileHandle getFileHandle() {
        String path = this.getValue().getPath();
        // An empty path yields no handle at all; otherwise the handle pairs a File for that path
        // with the current description.
        if (path.isEmpty()) {
            return null;
        } else {
            File file = new File(path);
            return new FileHandle(file, this.description);
        }
    }

    public boolean isTransient() {
        return false;
    }

    // The stored path is normalized only when existing contents are not to be persisted.
    final String resolvePath(FileReference2 fileReference) {
        if (!assertionsDisabled && !AssertUtil.check(this.description.isEmpty())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(fileReference != null)) {
            throw new AssertionError();
        } else {
            // Preconditions are an empty description and a non-null reference with contents. The
            // base shouldPersist always returns true, so here the raw path comes back;
            // Files.normalizePath applies only when a subclass overrides shouldPersist to return
            // false.
            FileContents contents = fileReference.getContents();
            if (!assertionsDisabled && !AssertUtil.check(contents != null)) {
                throw new AssertionError();
            } else if (contents != null && !shouldPersist(contents)) {
                return Files.normalizePath(fileReference.getPath());
            } else {
                return fileReference.getPath();
            }
        }
    }

    /**
     * Hook consulted by resolvePath, sharing its precondition that description is empty. The base
     * answer is always true.
     */
    protected boolean shouldPersist(FileContents fileContents) {
        if (!assertionsDisabled && !AssertUtil.check(fileContents != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.description.isEmpty())) {
            throw new AssertionError();
        } else {
            return true;
        }
    }

    public void setFilePath(String pathname) {
        // Asserts a non-empty pathname, an already non-empty description and no container yet. The
        // call therefore replaces an existing explicit path before attachment; it does not turn a
        // name-derived document into an explicit one.
        if (!assertionsDisabled && !AssertUtil.check(!pathname.isEmpty())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(!this.description.isEmpty())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.getContainer() == null)) {
            throw new AssertionError();
        } else {
            this.description = pathname;
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Inherited invariants come first. Then value must be the very object returned by
        // getPrimaryState, and with an empty description name must equal resolvePath of that
        // reference, which is what readFrom assigns.
        super.validate();
        if (!assertionsDisabled && !AssertUtil.check(this.getPrimaryState() != null ? this.value == this.getPrimaryState() : true)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !AssertUtil.check(this.getPrimaryState() != null && this.description.isEmpty() ? this.name.equals(this.resolvePath(this.getPrimaryState())) : true)) {
            throw new AssertionError();
        }
    }

    @Override
    public ModelObject getReferencedObject() {
        // Narrowing goes through getPrimaryState, which itself calls super.getReferencedObject, so
        // the two methods do not recurse into each other.
        return this.getPrimaryState();
    }
}
