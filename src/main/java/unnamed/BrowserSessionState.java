/*
 * Holds a browser session as a byte array parameter value and keeps that byte form and a live
 * session object in step. The session is built lazily: getSession and writeTo call
 * ensureSessionLoaded, which asks the owning SessionOwner for a new session and reads the stored
 * bytes into it. Changes flow both ways: refreshSession serializes the live session back into the
 * value, and valueChanged reads a newly set value into the live session unless the restoring flag
 * shows the change came from refreshSession. The restoring and loading flags are raised only
 * inside a single call and must be clear again when validate runs.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.SerializationException;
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
import com.drarovan.flt.library.metadata.master.MetadataContext;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelUtil;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.ValueReader;

import java.io.IOException;
import java.util.Arrays;

public class BrowserSessionState extends ByteArrayParameter implements SessionHolder {
    /**
     * Shared zero-length value meaning no saved state; readFrom swaps any empty array read from a
     * document for this one instance.
     */
    private static final byte[] EMPTY_STATE = new byte[0];
    private Object session;
    private boolean restoring;
    private boolean loading;

    /**
     * The value must be set to the empty state before initialize runs, so the object already
     * passes the validity check.
     */
    public static BrowserSessionState create() {
        BrowserSessionState state = new BrowserSessionState();
        state.restoreState();
        state.initialize();
        assert (AssertUtil.check(state.isValid()));
        return state;
    }

    protected BrowserSessionState() {
    }

    protected final void restoreState() {
        initValue(EMPTY_STATE);
    }

    @Override
    public void readFrom(ValueReader reader) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        super.readFrom(reader);
        // Reading happens before any session is loaded; the assertion checks that no live session
        // would be left out of step with the new bytes.
        assert (AssertUtil.check(this.session == null));
        // An empty array read back is replaced by the shared constant, so every empty value is the
        // same instance.
        if (this.value.length == 0) {
            this.value = EMPTY_STATE;
        }
    }

    public SessionOwner getSessionOwner() {
        return (SessionOwner) getOwner();
    }

    @Override
    public Object getSession() {
        ensureSessionLoaded();
        return this.session;
    }

    /**
     * Loads the session at most once per non-empty value: nothing happens when a session already
     * exists or the value is empty. A re-entrant call made during createSession or the read sees
     * the loading flag and returns at once.
     */
    private void ensureSessionLoaded() {
        if (this.loading) {
            return;
        }
        assert (AssertUtil.check(!this.loading));
        if (this.session == null && this.value.length > 0) {
            this.loading = true;
            Object created = getSessionOwner().createSession();
            if (created != null) {
                try {
                    // The session is stored only after the read succeeds, so a failed read never
                    // leaves a half-filled session in the field.
                    SessionSerializer.read(created, this.value);
                    this.session = created;
                } catch (SerializationException | IOException e) {
                    AssertUtil.LOG.warn("Error creating browser session from it's last saved state", e);
                    assert (AssertUtil.check(false));
                    // On a read failure the stored bytes are replaced: saveSession builds a fresh
                    // session and writes its serialized form as the new value.
                    saveSession();
                }
            }
            // Cleared after both the successful path and the caught-failure path, so later calls
            // can load again.
            this.loading = false;
        }
    }

    /**
     * Replaces the value with the serialized form of a brand-new session from the owner. It does
     * nothing if a live session already exists, and it keeps the old value if serialization
     * returns null.
     */
    public void saveSession() {
        assert (AssertUtil.check(this.session == null));
        if (this.session == null) {
            this.session = getSessionOwner().createSession();
            byte[] bytes = SessionSerializer.serialize(this.session);
            if (bytes != null) {
                setValue(bytes);
            }
        }
    }

    @Override
    public void setSession(Object session) {
        this.session = session;
    }

    /**
     * Pushes the live session's current state into the value. setValue is skipped when there is no
     * session, when serialization returns null, or when the bytes are equal by content, so an
     * unchanged state sends no change notification. The assertion requires an open undo
     * transaction unless the node is detached or has no history.
     */
    public void refreshSession() {
        assert (AssertUtil.check(UndoHistory.historyOf((HierarchyNode) this) == null || ModelUtil.isDetached(this) || UndoHistory.historyOf((HierarchyNode) this).isInTransaction()));
        if (this.session != null) {
            byte[] updatedBytes = SessionSerializer.serialize(this.session);
            if (updatedBytes != null && !Arrays.equals(updatedBytes, this.value)) {
                // restoring keeps valueChanged from reading the bytes straight back into the
                // session that produced them.
                this.restoring = true;
                setValue(updatedBytes);
                this.restoring = false;
            }
        }
    }

    /**
     * Writes the session to the file. It first loads the session from the value, or creates a
     * temporary one from the owner when the value is empty, then refreshes the value from it. The
     * undo history, if any, must be in a transaction for this node.
     */
    public void writeTo(FileHandle fileHandle, MetadataContext metadataContext) {
        assert (AssertUtil.check(fileHandle != null));
        assert (AssertUtil.check(UndoHistory.historyOf((HierarchyNode) this) == null ? true : UndoHistory.isInTransactionFor((HierarchyNode) this)));
        ensureSessionLoaded();
        boolean hasSession = this.session != null;
        if (!hasSession) {
            assert (AssertUtil.check(this.session == null));
            this.session = getSessionOwner().createSession();
        }
        assert (AssertUtil.check(this.session != null));
        SessionSerializer.writeTo(this.session, fileHandle, metadataContext);
        // Any state changed while writing is copied back into the value; refreshSession sets
        // restoring, so the bytes are not read back into the same session.
        refreshSession();
        assert (AssertUtil.check(this.session != null));
        // a session created only for writing is not kept
        if (!hasSession) {
            this.session = null;
        }
    }

    /**
     * Returns null when the binding's flag is off or there is no saved state; otherwise it builds
     * a snapshot from the current bytes.
     */
    public SessionSnapshot loadSnapshot(DeviceBinding binding) {
        if (!binding.hasFlag()) {
            return null;
        }
        if (this.value.length == 0) {
            return null;
        }
        return SessionSnapshot.fromBytes(this.value);
    }

    /**
     * Replaces the value only when a snapshot is given and the options allow it; setValue then
     * triggers valueChanged, which updates any live session.
     */
    public void applySnapshot(SessionSnapshot snapshot, LoadOptions options) {
        assert (AssertUtil.check(options != null));
        if (snapshot != null && options.shouldApply()) {
            assert (AssertUtil.check(snapshot != null));
            setValue(snapshot.getBytes());
        }
    }

    @Override
    protected void valueChanged(byte[] bytes) {
        super.valueChanged(bytes);
        if (!this.restoring && this.session != null) {
            if (this.value.length > 0) {
                try {
                    SessionSerializer.read(this.session, this.value);
                } catch (SerializationException | IOException e) {
                    assert (AssertUtil.check(false));
                    AssertUtil.LOG.error(e);
                }
            } else {
                this.session = null;
            }
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Both flags are set only within a single method call, so they must be clear whenever
        // validation runs.
        super.validate();
        assert (AssertUtil.check(!this.restoring));
        assert (AssertUtil.check(!this.loading));
    }
}
