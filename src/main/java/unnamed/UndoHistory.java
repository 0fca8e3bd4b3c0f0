/*
 * Records edits made under one root model object into undo stacks, one stack per model store, and
 * keeps the root's initial state and an application-version file in a history directory. A static
 * map from root to history lets any node find its history by walking up its parents. The public
 * constructors save the initial state, attach change and transaction listeners, and start a
 * background writer thread. The protected constructor instead reloads a saved directory into a
 * read-only tree, sets the open flag and has no writer thread. Transactions nest through a depth
 * counter, runnables queued during a transaction run in flushPending, and undo/redo raise the
 * performing flag around stack operations.
 */
package unnamed;

import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.FileOptions;
import com.drarovan.base.io.FileUtil;
import com.drarovan.base.io.TextFileUtil;
import com.drarovan.ramona.core.AbstractObservableValue;
import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ModelMember;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelStore;
import com.drarovan.ramona.core.ModelTree;
import com.drarovan.ramona.core.ModelUtil;
import com.drarovan.ramona.core.PathElement;
import com.drarovan.ramona.core.TransactionListener;
import com.drarovan.ramona.serial.SerialOptions;
import com.drarovan.ramona.serial.Serializer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UndoHistory {
    /**
     * Plain HashMap keyed by root object and shared by every history; both constructors add to it
     * and close removes from it.
     */
    private static final Map historiesByTarget = new HashMap();

    // Walks up from the node to the first object that has a history registered.
    public static UndoHistory historyOf(HierarchyNode node) {
        assert Checks3.check(node != null);

        // Starts at the node itself when it is a ModelObject, otherwise at its parent, so the
        // nearest registered ancestor wins when roots are nested.
        for(ModelObject current = node instanceof ModelObject ? (ModelObject)node : node.getParent(); current != null; current = current.getParent()) {
            UndoHistory undoHistory = (UndoHistory)historiesByTarget.get(current);
            if (undoHistory != null) {
                return undoHistory;
            }
        }

        // No registered ancestor: isUndoingFor and isInTransactionFor then answer false.
        return null;
    }

    public static boolean isUndoingFor(HierarchyNode node) {
        UndoHistory history = historyOf(node);
        return history != null ? history.isPerforming() : false;
    }

    boolean isCurrentThreadAllowed() {
        // A reloaded (open) history has no writer thread, so any thread is accepted there;
        // getWriteBuffer relies on this check.
        return Thread.currentThread() == this.writerThread || this.isOpen();
    }

    public static boolean isInTransactionFor(HierarchyNode node) {
        UndoHistory history = historyOf(node);
        return history != null ? history.isInTransaction() : false;
    }

    // Whether the object is a node under a root that has a history registered.
    public static boolean isSet(Object node) {
        return node instanceof HierarchyNode && historyOf((HierarchyNode)node) != null;
    }

    public UndoHistory(ModelObject root, File directory, String version, UndoContext undoContext) {
        // Uses the root's own context as the tree, which satisfies the constructor's
        // root.getContext() == tree check.
        this(root, root.getContext(), directory, version, undoContext);
    }

    /**
     * Failures while writing the version file or the initial state are only reported, so the
     * history is still registered and its writer still starts.
     */
    public UndoHistory(ModelObject root, ModelTree tree, File directory, String version, UndoContext undoContext) {
        assert Checks3.check(root != null);
        assert Checks3.check(tree != null);
        assert Checks3.check(root.getContext() == tree);
        assert Checks3.check(!tree.isReadOnly());
        assert Checks3.check(undoContext != null);

        this.rootObject = root;
        this.tree = tree;
        this.undoContext = undoContext;
        this.directory = directory;
        // The mkdirs result is ignored; a missing directory shows up as the IOExceptions reported
        // below.
        this.directory.mkdirs();
        this.readBuffer = new byte[8192];
        this.writeBuffer = new byte[8192];
        this.writerThread = new UndoWriterThread(this, "Undo change writer", 10);

        try {
            FileUtil.writeText(version, versionFile(directory), StandardCharsets.UTF_8, FileOptions.DEFAULT);
        } catch (IOException ioexception) {
            Checks3.reporter.report(ioexception);
        }

        try {
            this.saveRootState(root, initialStateFile(this.directory));
        } catch (IOException ioexception1) {
            Checks3.reporter.report(ioexception1);
        }

        // Listeners are attached only after the initial state has been written, so the saved
        // snapshot comes before every recorded change.
        this.rootObject.addChangeListener(this.changeListener);
        tree.addTransactionListener(this.transactionListener);
        historiesByTarget.put(root, this);
        this.writerThread.start();
    }

    /**
     * Hook that UndoWriterThread.onError calls for failures on the writer thread; it does nothing
     * here.
     */
    protected void onError(Throwable exception) {
    }

    public UndoContext getUndoContext() {
        return this.undoContext;
    }

    protected void saveRootState(ModelObject root, File initialStateFile) throws IOException {
        root.save(initialStateFile, SerialOptions.defaults(), this.persister);
    }

    /**
     * A should-delete marker means the directory belongs to a closed history: it is deleted
     * (failures ignored) and an exception is thrown either way. Otherwise the app-version text
     * must equal version exactly, and a read failure is wrapped in HistoryException.
     */
    public static void checkDirectoryVersion(File directory, String version) throws HistoryException {
        if ((new File(directory, "should-delete")).isFile()) {
            try {
                FileUtil.deleteDirectory(directory);
            } catch (CouldNotDeleteDirectoryException ignored) {
            }

            throw new HistoryException("Change directory should be deleted");
        } else {
            File file1 = versionFile(directory);

            String s;
            try {
                s = TextFileUtil.readText(file1, StandardCharsets.UTF_8, FileOptions.DEFAULT);
            } catch (IOException ioexception) {
                throw new HistoryException(ioexception);
            }

            if (!version.equals(s)) {
                throw new HistoryException("Application version is not the same");
            }
        }
    }

    /**
     * Reload path: it validates the directory, loads the saved initial state and wraps it in a
     * read-only tree. No transaction listener, writer thread or read buffer is set up, and the
     * directory is not created.
     */
    protected UndoHistory(ObjectType2 objectType, File directory, String version, UndoContext undoContext) throws HistoryException {
        assert Checks3.check(undoContext != null);

        this.undoContext = undoContext;
        checkDirectoryVersion(directory, version);
        this.directory = directory;
        this.rootObject = this.loadRootState(objectType, initialStateFile(this.directory));
        this.tree = new PhiIncoming(this.rootObject, true);

        assert Checks3.check(this.tree.isReadOnly());

        this.rootObject.addChangeListener(this.changeListener);

        assert Checks3.check(!this.open);
        assert Checks3.check(!this.performing);

        // The open flag is what marks a reloaded history: postToWriter, close and beginPerform all
        // branch or assert on it.
        this.open = true;
        this.performing = false;
        this.writerThread = null;
        this.readBuffer = null;
        this.writeBuffer = new byte[8192];
        historiesByTarget.put(this.rootObject, this);
    }

    protected ModelObject loadRootState(ObjectType2 objectType, File initialStateFile) throws HistoryException {
        try {
            // Any Throwable from loading becomes a HistoryException, so the constructor reports a
            // single failure type.
            return (ModelObject)objectType.load(initialStateFile, new SerialOptions(objectType.getPlatform(), this.serializer), this.serializer);
        } catch (Throwable throwable) {
            throw new HistoryException(throwable);
        }
    }

    /**
     * The marker whose presence asks for the document of the folder to be recovered at the next
     * start.
     */
    public static File recoveryMarker(File directory) {
        return new File(directory, "recover");
    }

    static File initialStateFile(File directory) {
        return new File(directory, "initial-state");
    }

    static File changesFile(File directory, int id) {
        // Example: id 7 gives the file "7.changes" in the given directory.
        return new File(directory, String.valueOf(id) + ".changes");
    }

    public static File historyDirectory(File directory) {
        return new File(directory, "history");
    }

    static File versionFile(File directory) {
        return new File(directory, "app-version");
    }

    /**
     * The map entry and the root listener are removed in both modes. Only a writable (non-open)
     * history also drops its transaction listener, clears the state manager, leaves a deletion
     * marker and deletes its directory.
     */
    public void close() {
        historiesByTarget.remove(this.rootObject);
        this.rootObject.removeChangeListener(this.changeListener);
        if (!this.open) {

            assert Checks3.check(this.writerThread != null);

            this.tree.removeTransactionListener(this.transactionListener);
            this.stateManager.clear();

            // Marks the directory so that a later version check discards it even if deletion fails.
            try {
                (new File(this.directory, "should-delete")).createNewFile();
            } catch (IOException ioexception) {
                Checks3.reporter.report(ioexception);
            }

            // The deletion runs on the writer thread, not the caller's, and is posted before
            // shutdown is requested.
            this.postToWriter(() -> {
                try {
                    FileUtil.deleteDirectory(this.directory);
                } catch (CouldNotDeleteDirectoryException e) {
                    Checks3.reporter.report(e);
                }
            });
            this.writerThread.shutdown();
        }
    }

    public ModelObject getRoot() {
        return this.rootObject;
    }

    public StateManager getStateManager() {
        return this.stateManager;
    }

    /**
     * Drops every pending object and its listener first, then resets every stack.
     */
    protected void resetAll() {
        assert Checks3.check(this.checkConsistent());
        this.clearPending();

        for(UndoStack stack : (Collection<UndoStack>)this.undoStacks.values()) {
            stack.reset();
        }

    }

    /**
     * When a transaction is still open, its queued runnables run first, before pending objects are
     * dropped and each stack is finished.
     */
    protected void finishAll() {
        assert Checks3.check(!this.computingPath);
        if (this.isInTransaction()) {
            this.flushPending();
        }

        this.clearPending();

        for(UndoStack stack : (Collection<UndoStack>)this.undoStacks.values()) {
            stack.finish();
        }

        assert Checks3.check(this.checkConsistent());
    }

    /**
     * Returns false only when validate throws ValidationException; the base validate does nothing,
     * so the result is true unless a subclass overrides it.
     */
    boolean checkConsistent() {
        try {
            // Lets the catch clause compile although validate() declares no checked exception.
            if (false) {
                throw (ValidationException) null;
            }
            this.validate();
            return true;
        } catch (ValidationException e) {
            return false;
        }
    }

    protected void validate() {
    }

    protected void onValidationFailure(String message, ValidationException exception) {
        assert Checks3.check(exception != null);

    }

    /**
     * Detaches the listener from every pending object before clearing the set, so those objects
     * stop reporting changes to this history.
     */
    private void clearPending() {
        Iterator iterator = this.pendingObjects.elementIterator();
        while (iterator.hasNext()) {
            ModelObject s = (ModelObject) iterator.next();

            assert Checks3.check(s != null);

            s.removeChangeListener(this.changeListener);
        }

        this.pendingObjects.clear();

        assert Checks3.check(this.pendingObjects.isEmpty());

    }

    /**
     * Only the depth counter changes here; the other arguments are left for overrides. At the
     * outermost level no runnables may be left over from an earlier transaction.
     */
    protected void beginTransaction(ModelStore store, String operationId, String displayHint, Set relationshipHints, ModelObject s, PathElement path, boolean atEnd) {
        assert Checks3.check(store != null);
        assert Checks3.check(!this.isPerforming());
        assert Checks3.check(this.transactionDepth == 0 ? this.pendingRunnables.isEmpty() : true);

        ++this.transactionDepth;

        // getCurrentContext creates the current store's stack on first use, so a change set is
        // available for the transaction.
        assert Checks3.check(this.getCurrentContext() != null);
    }

    protected void endTransaction(ModelStore store, String operationId, String displayHint, Set relationshipHints, boolean atEnd) {
        this.exitTransaction();
    }

    void exitTransaction() {
        assert Checks3.check(!this.isPerforming());
        assert Checks3.check(this.transactionDepth > 0);

        --this.transactionDepth;
    }

    public boolean isInTransaction() {
        return this.transactionDepth > 0;
    }

    /**
     * The same wrapper is always queued for flushPending; when atEnd is set, it is also scheduled
     * for the end of the tree's current event. Queuing the same runnable twice is caught by an
     * assertion.
     */
    public void addAfterTransaction(Runnable runnable, boolean atEnd) {
        assert Checks3.check(this.isInTransaction());
        assert Checks3.check(runnable != null);
        assert Checks3.check(this.ensureNotPending(runnable));

        var w = new PendingRunnable(this, runnable);
        this.pendingRunnables.add(w);
        if (atEnd) {
            this.tree.runAtEndOfCurrentEvent(w);
        }
    }

    private boolean ensureNotPending(Runnable runnable) {
        for(PendingRunnable w : (List<PendingRunnable>)this.pendingRunnables) {
            assert Checks3.check(w.runnable != runnable);
        }

        return true;
    }

    public boolean isFlushingPending() {
        return this.flushing;
    }

    /**
     * The indexed loop reads size() again on every pass, so runnables queued while others execute
     * also run in this pass, where a for-each loop would throw ConcurrentModificationException.
     * The flushing flag rules out re-entry.
     */
    public void flushPending() {
        assert Checks3.check(this.isInTransaction());
        assert Checks3.check(!this.flushing);

        this.flushing = true;

        for(int i = 0; i < this.pendingRunnables.size(); ++i) {
            PendingRunnable w = (PendingRunnable)this.pendingRunnables.get(i);
            assert Checks3.check(w != null);

            w.execute();
        }

        this.pendingRunnables.clear();
        this.flushing = false;
    }

    /**
     * Does nothing when the current stack cannot undo. While doUndo runs, performing is true,
     * which isUndoingFor reports to observers.
     */
    public void undo() {
        UndoStack stack = this.getCurrentStack();
        if (stack.canUndo()) {
            assert Checks3.check(!this.performing);

            this.performing = true;
            stack.doUndo();
            this.performing = false;
        }
    }

    public void redo() {
        UndoStack stack = this.getCurrentStack();
        if (stack.canRedo()) {
            assert Checks3.check(!this.performing);

            this.performing = true;
            stack.doRedo();
            this.performing = false;
        }
    }

    public boolean isPerforming() {
        return this.performing;
    }

    /**
     * Only valid for a reloaded (open) history whose tree is read-only; endPerform checks the same
     * conditions.
     */
    void beginPerform() {
        assert Checks3.check(!this.performing);
        assert Checks3.check(this.open);
        assert Checks3.check(this.tree.isReadOnly());

        this.performing = true;
    }

    void endPerform() {
        assert Checks3.check(this.performing);
        assert Checks3.check(this.open);
        assert Checks3.check(this.tree.isReadOnly());

        this.performing = false;
    }

    public ModelStore getCurrentStore() {
        return this.getTree().getCurrentStore();
    }

    /**
     * Stack for the tree's current store, created on first use by getStackFor.
     */
    public UndoStack getCurrentStack() {
        return this.getStackFor(this.getCurrentStore());
    }

    public ChangeSet getCurrentContext() {
        assert Checks3.check(this.isInTransaction());

        return this.getCurrentStack().getChangeSet();
    }

    public ChangeSet getCurrentRedoContext() {
        assert Checks3.check(this.isPerforming());

        return this.getCurrentStack().getRedoChangeSet();
    }

    public ModelTree getTree() {
        return this.tree;
    }

    /**
     * Stacks are created lazily, one per store; resetAll and finishAll act on every stack created
     * so far.
     */
    public UndoStack getStackFor(ModelStore store) {
        assert Checks3.check(store != null);

        UndoStack stack = (UndoStack)this.undoStacks.get(store);
        if (stack == null) {
            stack = new UndoStack(store, this);
            this.undoStacks.put(store, stack);
        }

        return stack;
    }

    public PersisterImpl getPersister() {
        return this.persister;
    }

    public Serializer getSerializer() {
        return this.serializer;
    }

    public boolean isUndoable(ModelObject s) {
        return ModelUtil.isUndoable(s);
    }

    public boolean isUndoableWith(Relationship relationship, ModelObject s) {
        return ModelUtil.isUndoableWith(relationship, s);
    }

    protected boolean isVisibleFrom(ModelObject s1, ModelObject s2) {
        // False when s1 is s2 or lies inside s2. Otherwise true when s1 is under the root or under
        // a pending object: for example, a child of the root seen from an unrelated sibling is
        // visible.
        return s1 == s2 || s1.isDescendantOf(s2) ? false : s1 == this.rootObject || s1.isDescendantOf(this.rootObject) || this.isPendingRelated(s1);
    }

    private boolean isPendingRelated(ModelObject s) {
        if (!this.pendingObjects.isEmpty()) {
            Iterator iterator = this.pendingObjects.elementIterator();
            while (iterator.hasNext()) {
                ModelObject s1 = (ModelObject) iterator.next();
                if (s == s1 || s.isDescendantOf(s1)) {
                    return true;
                }
            }
        }

        return false;
    }

    public String pathWithKey(PathKey key, ModelObject destination) {
        return buildPath(key, destination, getOwningRoot(destination));
    }

    /**
     * computingPath lets canBuildPath accept ObjectSnapshot targets and is passed to getPathTo
     * while this entry's path is built.
     */
    public String pathOfEntry(ObjectSnapshot w) {
        assert Checks3.check(!this.computingPath);

        this.computingPath = true;
        String path = this.pathTo(w.getObject());
        this.computingPath = false;
        return path;
    }

    public String pathTo(ModelObject destination) {
        return buildPath(null, destination, getOwningRoot(destination));
    }

    public String pathBetween(ModelObject destination, ModelObject rootScope) {
        return buildPath(null, destination, rootScope);
    }

    /**
     * Format is anchorId:relativePath with an optional :key, where the anchor is the nearest
     * identified ancestor. For example, anchor 12 reached through "a/b" with key 3 gives
     * "12:a/b:3", and a destination that is itself the anchor gives "12:" with an empty middle
     * part.
     */
    public String buildPath(PathKey key, ModelObject destination, ModelObject root) {
        assert Checks3.check(destination != null);
        assert Checks3.check(root != null);
        assert Checks3.check(destination == root || destination.isDescendantOf(root));
        ModelObject anchor = ModelUtil.findIdentifiedAncestor(destination, root, this.persister);
        assert Checks3.check(anchor != null);
        StringBuilder builder = new StringBuilder(50);
        int id = anchor.getId();

        assert Checks3.check(id != 0);

        builder.append(id);
        builder.append(':');
        if (anchor != destination) {
            String relativePath = this.getRelativePath(anchor, destination);

            assert Checks3.check(relativePath != null);
            assert Checks3.check(relativePath.indexOf(58) == -1);
            // The path is checked by resolving it back, so buildPath and resolvePath must stay
            // inverse.
            assert Checks3.check(this.resolveTransient(anchor, relativePath) == destination);

            builder.append(relativePath);
        }

        if (key != null) {
            builder.append(':');
            builder.append(key.getValue());
        }

        return builder.toString();
    }

    protected boolean canBuildPath(ModelObject owner, ModelObject target) {
        return owner.hasPathTo(target) || this.computingPath && target instanceof ObjectSnapshot;
    }

    protected String getRelativePath(ModelObject s1, ModelObject s2) {
        assert Checks3.check(this.canBuildPath(s1, s2));

        return s1.getPathTo(s2, true, this.computingPath);
    }

    /**
     * Reverses buildPath: looks up the object by id, resolves the middle part unless it is empty,
     * and with a third part returns that member. An unknown id or an unresolved middle part is
     * rethrown as UnknownPathException. Bad numbers and missing members become
     * IllegalStateException.
     */
    protected HierarchyNode resolvePath(String path) throws UnknownPathException {
        try {
            String[] parts = IntParser.split(path, ":", false);
            assert Checks3.check(parts.length == 2 || parts.length == 3);
            int id = Integer.parseInt(parts[0]);

            ModelObject object = this.tree.getObjectById(id);
            if (object == null) {
                throw new UnknownPathException(path);
            } else {
                String transientPath = parts[1];
                if (!transientPath.isEmpty()) {
                    object = this.resolveTransient(object, transientPath);
                    if (object == null) {
                        throw new UnknownPathException(path);
                    }
                }

                assert Checks3.check(object != null);

                if (parts.length != 3) {
                    return object;
                } else {
                    int memberId = Integer.parseInt(parts[2]);
                    ModelMember component = object.getMemberById(memberId);
                    if (component == null) {
                        throw new IllegalStateException("Could not find memeber with id " + memberId + " in an object of type " + object.getType().getName() + " with undo path \"" + path + "\"");
                    } else {
                        return component;
                    }
                }
            }
        } catch (UnknownPathException e) {
            // Kept separate so the general catch below does not wrap it.
            throw e;
        } catch (Throwable throwable) {
            throw new IllegalStateException("Could not resolve undo path \"" + path + "\"", throwable);
        }
    }

    protected ModelObject resolveTransient(ModelObject s, String transientPath) {
        try {
            return (ModelObject)s.resolve(transientPath);
        } catch (Throwable throwable) {
            throw new IllegalStateException("Could not resolve path to transient from object " + s + " with path " + transientPath, throwable);
        }
    }

    public boolean isSkippable(Component2 component) {
        // A component of one particular kind, an unstored component or a read-only component is
        // skipped.
        return component.getKind() == 14 || !component.isStored() || component.isReadOnly();
    }

    /**
     * With skip set nothing is tracked. Otherwise the object gets the change listener and becomes
     * an extra root for getOwningRoot and isVisibleFrom; registering it twice is caught by an
     * assertion.
     */
    protected void registerPending(ModelObject s, boolean skip) {
        assert Checks3.check(s != null);
        assert Checks3.check(s.getParent() != null);
        assert Checks3.check(skip ? notifyIfDirty(s) : true);
        assert Checks3.check(!this.pendingObjects.contains(s));

        if (!skip) {
            s.addChangeListener(this.changeListener);
            this.pendingObjects.add(s);
        }
    }

    /**
     * Only for objects that are no longer under the root; the listener is removed only if the
     * object was actually tracked.
     */
    protected void unregisterPending(ModelObject s) {
        assert Checks3.check(s != null);
        assert Checks3.check(!s.isDescendantOf(this.rootObject));

        if (this.pendingObjects.remove(s)) {
            s.removeChangeListener(this.changeListener);
        }
    }

    /**
     * Returns the main root for anything beneath it, else the first pending object containing s,
     * else null; buildPath asserts a non-null root, so a path for an unrelated object fails there.
     */
    public ModelObject getOwningRoot(ModelObject s) {
        assert Checks3.check(s != null);

        if (s == this.rootObject || s.isDescendantOf(this.rootObject)) {
            return this.rootObject;
        } else {
            Iterator iterator = this.pendingObjects.elementIterator();
            while (iterator.hasNext()) {
                ModelObject s1 = (ModelObject) iterator.next();
                if (s == s1 || s.isDescendantOf(s1)) {
                    return s1;
                }
            }

            return null;
        }
    }

    int nextId() {
        // Post-increment: the first id is 0, then 1, 2 and so on.
        int i = this.changeCounter;
        ++this.changeCounter;
        return i;
    }

    public File getDirectory() {
        return this.directory;
    }

    boolean isSerializing() {
        return this.tree.isSerializing();
    }

    boolean isOnWriterThread() {
        return Thread.currentThread() == this.writerThread;
    }

    /**
     * Only a writable history may post, since a reloaded one has no writer thread.
     */
    void postToWriter(Runnable runnable) {
        assert Checks3.check(!this.open);

        this.writerThread.submit(runnable);
    }

    byte[] getReadBuffer() {
        // The read buffer exists only in writable histories and may be handed out only while the
        // tree is serializing.
        assert Checks3.check(this.tree.isSerializing());

        assert Checks3.check(this.readBuffer != null);

        return this.readBuffer;
    }

    byte[] getWriteBuffer() {
        // One write buffer is shared, so only the writer thread, or any thread of a reloaded
        // history, may take it.
        assert Checks3.check(this.isCurrentThreadAllowed());

        assert Checks3.check(this.writeBuffer != null);

        return this.writeBuffer;
    }

    protected void onClosed() {
    }

    public boolean isOpen() {
        return this.open;
    }

    /**
     * The listener objects are kept in fields so that close, clearPending and unregisterPending
     * can remove the same instances.
     */
    private final AttributeChangeListener changeListener = new RootChangeListener(this);
    final ObjectSet pendingObjects = new ObjectSet();
    private final TransactionListener transactionListener = new TransactionListenerImpl(this);

    /**
     * Always returns true, so the assertion that calls it never fails. A dirty object triggers a
     * visit of the whole root tree with NotifyDirtyAction.
     */
    private boolean notifyIfDirty(ModelObject object) {
        assert Checks3.check(object != null);
        assert Checks3.check(object.getParent() != null);

        if (!object.getState().isDirty()) {
            return true;
        } else {
            ModelUtil.visitTree(this.rootObject, null, new NotifyDirtyAction(this, object));
            return true;
        }
    }

    public final String getPath(AbstractObservableValue value) {
        // Uses the value's parameter as key and its parent as destination.
        return pathWithKey(value.getParameter2(), value.getParent());
    }

    public String describe(Component2 component, ModelObject obj) {
        // obj is not used; only the component is localized.
        return Localizer.DEFAULT.localize(component, DescribeStyle.FULL);
    }

    public void addEntry(ObjectSnapshot entry) {
        // A null entry is ignored rather than pushed.
        if (entry == null) {
            return;
        }
        this.getCurrentStack().push(entry);
    }

    /** The open step of the current stack, to be resumed once it is closed (UndoStepSnapshot). */
    public UndoStepSnapshot snapshot() {
        assert Checks3.check(this.isInTransaction());
        return new UndoStepSnapshot(this, this.getCurrentStack(), this.getCurrentContext());
    }

    public ObjectSnapshot[] getEntries() {
        return this.getCurrentStack().snapshot();
    }

    public void restoreEntries(ObjectSnapshot[] values) {
        this.getCurrentStack().restore(values);
    }

    private final PersisterImpl persister = new PersisterImpl(this);
    private final Serializer serializer = new SerializerImpl(this);
    private final ModelObject rootObject;
    private final ModelTree tree;
    private final File directory;
    /**
     * One UndoStack per ModelStore, filled by getStackFor.
     */
    private final Map undoStacks = new HashMap();
    private final StateManager stateManager = new StateManager(this);
    /**
     * True while undo/redo or beginPerform/endPerform are running.
     */
    boolean performing;
    private int transactionDepth;
    private boolean flushing;
    final List pendingRunnables = new ArrayList();
    private int changeCounter = 0;
    /**
     * True only for histories reloaded through the protected constructor.
     */
    boolean open;
    /**
     * Null in reloaded histories.
     */
    private final WorkerThread writerThread;
    private final byte[] readBuffer;
    private final byte[] writeBuffer;
    private final UndoContext undoContext;
    int revision;
    private boolean computingPath;


}
