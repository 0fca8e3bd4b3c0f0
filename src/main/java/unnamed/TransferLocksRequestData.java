/*
 * Holds a lock-transfer request's two int ids and its lock entries, with an indexed read, a
 * checked insert and a clear. Both factory getters return the same shared factory instance. Each
 * list edit passes an isOpen() check to the protocol module.
 */
package unnamed;

import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The request that asks to transfer the locks in <code>locks_to_transfer</code> to the user with id
 * <code>user_id_to_transfer_to</code>; {@link TransferLocksRequest} reads and writes its attributes
 * by id. The list of locks is created on the first insert; while it holds nothing it stays null.
 */
public class TransferLocksRequestData extends RequestChildCounter {
    protected int transferRequestId;
    protected int userIdToTransferTo;
    protected List locksToTransfer;

    protected TransferLocksRequestData() {
    }

    @Override
    public ItemFactory getItemFactory() {
        return TransferLocksRequest.INSTANCE;
    }

    @Override
    public ItemFactory getFactory() {
        return TransferLocksRequest.INSTANCE;
    }

    public int getTransferRequestIdValue() {
        return transferRequestId;
    }

    public int getUserIdToTransferToValue() {
        return userIdToTransferTo;
    }

    /**
     * Callers get a read-only view, or the shared empty list when none exists, so they cannot
     * change the held list through it.
     */
    public List getLocksToTransferList() {
        return locksToTransfer == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(locksToTransfer);
    }

    public int getLocksToTransferCount() {
        return locksToTransfer == null ? 0 : locksToTransfer.size();
    }

    public LockData getLocksToTransferAt(final int idx) {
        // The condition passed expects an index from 0 to count-1; with 3 locks, that is 0 to 2.
        assert ProtocolModule.isCodeGenEnabled(idx >= 0 && idx < getLocksToTransferCount());
        return (LockData) locksToTransfer.get(idx);
    }

    public int indexOfLocksToTransfer(final LockData lock) {
        return locksToTransfer == null ? -1 : locksToTransfer.indexOf(lock);
    }

    public void addLocksToTransfer(final LockData lock, final int idx) {
        addLocksToTransfer(lock, idx, true);
    }

    public void addLocksToTransfer(final LockData lock, final int idx, final boolean withRoles) {
        // A null lock is rejected with an exception even when assertions are off.
        if (lock == null)
            throw new IllegalArgumentException();
        // The index may equal the count, which appends; with 2 locks, idx 2 adds at the end.
        assert ProtocolModule.isCodeGenEnabled(idx >= 0 && idx <= getLocksToTransferCount());
        assert ProtocolModule.isCodeGenEnabled(isOpen());
        if (locksToTransfer == null)
            locksToTransfer = new ArrayList();
        locksToTransfer.add(idx, lock);
    }

    public void clearLocksToTransfer() {
        assert ProtocolModule.isCodeGenEnabled(isOpen());
        // Drops the list rather than emptying it, so the count reads 0 and the getter returns the
        // shared empty list until the next insert.
        locksToTransfer = null;
    }
}
