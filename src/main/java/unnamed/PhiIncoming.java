package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarovan.ramona.core.EventScope;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelStore;
import com.drarovan.ramona.core.ModelTree;
import com.drarovan.ramona.core.PathElement;
import com.drarovan.ramona.core.TransactionListener;

/**
 * The context a hierarchy of model objects lives in: the document tree of its root. Each node
 * finds it through the root of its hierarchy ({@link #forNode}). While the tree records, the named
 * changes of its nodes go to its {@link Recorder}: the outermost change opens a transaction and
 * its matching commit closes it, and the transaction listeners (the undo history among them) are
 * told of both. It is also the tree's map between beats and time: that of the project at its
 * root ({@link ProjectContext}). The widgets of the tree read it as their user-interface context.
 */
public class PhiIncoming extends UiContext implements ModelTree, ModelStore, Context, ZoneContext, Binding2.Context,
        Binding2.SelectionRegistry {
    /** The context of each root that has one; a root without an entry has no context. */
    private static final Map<HierarchyNode, WeakReference<PhiIncoming>> contextsByRoot = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * The context of the hierarchy the node belongs to, or null when its root has none. Walks the
     * parents itself, because {@link HierarchyNode#getRoot()} checks the node's activity, which
     * asks for this context.
     */
    public static PhiIncoming forNode(final HierarchyNode node) {
        if (node == null) {
            return null;
        }
        HierarchyNode root = node;
        for (HierarchyNode parent = up(root); parent != null; parent = up(root)) {
            root = parent;
        }
        final WeakReference<PhiIncoming> context = contextsByRoot.get(root);
        return context != null ? context.get() : null;
    }

    /** The node's owner: a timed object's getParent() gives only timed ancestors, so it is asked for its owner. */
    static HierarchyNode up(final HierarchyNode node) {
        return node instanceof TimedObject ? (HierarchyNode) ((TimedObject) node).findAncestorOfType(ModelObject.class) : node.getParent();
    }

    /**
     * The root whose context records the undoable changes of the node, or null when the node's
     * changes are not recorded (no context, a read-only or closed tree, or a document being read).
     */
    public static ModelObject findUndoRoot(final HierarchyNode node) {
        final PhiIncoming context = forNode(node);
        return context != null && context.isRecording() ? context.getRoot() : null;
    }

    private final ModelObject root;
    private final boolean readOnly;
    private final Recorder recorder = new Recorder();
    private final WorkflowState workflowState = new WorkflowState();
    private final List<TransactionListener> transactionListeners = new CopyOnWriteArrayList<>();
    private ModelStore currentStore = this;
    private int serializingDepth;
    private boolean closed;
    private RenderSettings renderSettings;
    private PaintContext paintContext;
    /** The item last selected deliberately in the tree, as the selection telemetry tells it. */
    private Selectable lastSelected;
    private WidgetSelectionKind primaryView;
    /** The span of time the context's document is shown over; null until a view sets it. */
    private com.drarovan.base.geom.DoubleRange visibleRange;

    /**
     * Makes this the context of the root's hierarchy. A read-only tree records nothing and allows
     * no change.
     */
    public PhiIncoming(final ModelObject root, final boolean readOnly) {
        assert Checks3.check(root != null);
        assert Checks3.check(root.getParent() == null);

        this.root = root;
        this.readOnly = readOnly;
        contextsByRoot.put(root, new WeakReference<>(this));
    }

    public ModelObject getRoot() {
        return this.root;
    }

    /** The state of the workflow mode in this tree: whether the mode is the active one. */
    public WorkflowState getWorkflowState() {
        return this.workflowState;
    }

    /** The map between beats and time of the project at the root of the tree. */
    private Context getProjectContext() {
        return new ProjectContext((Project2) this.root);
    }

    /** The document the tree holds: the project at its root. */
    public Project2 getDocument() {
        return (Project2) this.root;
    }

    /** The model the tree's widgets show: the document at its root. */
    public Project2 getModel() {
        return getDocument();
    }

    /** The engine of the project at the root: refreshing it signals the project's engine that the tree changed. */
    public Refreshable getEngine() {
        final Project2 project = (Project2) this.root;
        return project::engineReady;
    }

    @Override
    public double map(final double origin, final double position) {
        return getProjectContext().map(origin, position);
    }

    @Override
    public double toTime(final double origin, final double position) {
        return getProjectContext().toTime(origin, position);
    }

    @Override
    public double fromTime(final double origin, final double time) {
        return getProjectContext().fromTime(origin, time);
    }

    @Override
    public double getDuration(final double start, final double end) {
        return getProjectContext().getDuration(start, end);
    }

    /** The settings the tree's widgets are drawn and dragged with, as {@link #setRenderSettings} sets them. */
    public RenderSettings getRenderSettings() {
        return renderSettings;
    }

    public void setRenderSettings(final RenderSettings renderSettings) {
        this.renderSettings = renderSettings;
    }

    /** The paint pass the tree's widgets draw into, as {@link #setPaintContext} sets it. */
    public PaintContext getPaintContext() {
        return paintContext;
    }

    public void setPaintContext(final PaintContext paintContext) {
        this.paintContext = paintContext;
    }

    /**
     * A new graphics context from the main window's graphics factory, which the tree's widgets
     * measure and hit-test with outside their paint pass; the caller disposes it.
     */
    public com.drarovan.graphics.GraphicsContext getGraphics() {
        return Display2.getDefault().getMainWindow().getGraphicsFactory().createContext();
    }

    /** The look the tree's widgets are drawn with: the application's theme. */
    public com.drarovan.flt.widget.theme.Theme getStyle() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** The palette of the tree's theme ({@link #getStyle()}). */
    public com.drarovan.flt.widget.theme.Palette getPalette() {
        return getStyle().getPalette();
    }

    /** The colour scheme of the tree's palette ({@link #getPalette()}). */
    public ColorScheme getColorScheme() {
        return getPalette().getColorScheme();
    }

    /** The item references of the tree's theme ({@link #getStyle()}). */
    public com.drarovan.flt.widget.theme.ThemeItemRefs getItemRefs() {
        return getStyle().getItemRefs();
    }

    /** Takes the context from its root; its nodes have no context afterwards. */
    public void close() {
        this.closed = true;
        synchronized (contextsByRoot) {
            final WeakReference<PhiIncoming> context = contextsByRoot.get(this.root);
            if (context != null && context.get() == this) {
                contextsByRoot.remove(this.root);
            }
        }
    }

    /** False once closed. */
    public boolean isActive() {
        return !this.closed;
    }

    /**
     * True when the changes of the tree's nodes are recorded: the tree is open, writable, not
     * being read on this thread, and its undo history is not performing an undo or redo (what
     * changes then follows from the history's own changes, as UndoHistory.beginPerform expects of
     * a tree that is read-only meanwhile).
     */
    public boolean isRecording() {
        return !this.closed && !this.readOnly && !ModelObject.isInReadMode() && !UndoHistory.isUndoingFor(this.root);
    }

    public Recorder getRecorder() {
        return this.recorder;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public boolean isSerializing() {
        return this.serializingDepth > 0;
    }

    /** Marks the tree as being written or read; calls nest and each needs its end. */
    public void beginSerializing() {
        ++this.serializingDepth;
    }

    public void endSerializing() {
        assert Checks3.check(this.serializingDepth > 0);

        --this.serializingDepth;
    }

    /** The object of the given id in the tree, the root included, or null. */
    @Override
    public ModelObject getObjectById(final int id) {
        return findById(this.root, id);
    }

    /** The object of the given id among the object and those below it, or null. */
    static ModelObject findById(final ModelObject object, final int id) {
        if (object.getId() == id) {
            return object;
        }
        for (final Object child : object.getChildren(null)) {
            final ModelObject found = findById((ModelObject) child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The store the changes go to now; the tree itself until another is set. */
    @Override
    public ModelStore getCurrentStore() {
        return this.currentStore;
    }

    public void setCurrentStore(final ModelStore store) {
        assert Checks3.check(store != null);

        this.currentStore = store;
    }

    @Override
    public void addTransactionListener(final TransactionListener listener) {
        this.transactionListeners.add(listener);
    }

    @Override
    public void removeTransactionListener(final TransactionListener listener) {
        this.transactionListeners.remove(listener);
    }

    /** Runs at the end of the event being handled on this thread, or right away outside one. */
    @Override
    public void runAtEndOfCurrentEvent(final Runnable runnable) {
        final EventThreadDispatcher dispatcher = EventScope.getDispatcher();
        if (dispatcher == null) {
            runnable.run();
        } else {
            dispatcher.runAtEndOfCurrentEvent(runnable);
        }
    }

    /** One change of a member value made inside the open transaction. */
    public static final class ValueChange {
        public final Object member;
        public final ModelObject object;
        public final Object newValue;

        ValueChange(final Object member, final ModelObject object, final Object newValue) {
            this.member = member;
            this.object = object;
            this.newValue = newValue;
        }
    }

    /**
     * Collects the changes of the tree into transactions. Changes nest: only the outermost one
     * names the transaction, and only its commit ends it.
     */
    public final class Recorder {
        private int depth;
        private String name;
        private String detail;
        private boolean mergeable;
        private ModelObject subject;
        private PathElement subjectPath;
        private final List<ValueChange> changes = new ArrayList<>();

        /**
         * Whether a change of the given name and kind may be made now: never in a read-only or
         * closed tree.
         */
        public boolean isAllowed(final String name, final String type, final Set flags) {
            return !PhiIncoming.this.readOnly && !PhiIncoming.this.closed;
        }

        /**
         * Opens a change; the outermost one starts the transaction under its name.
         *
         * @param mergeable Whether the transaction may join the one before it of the same name.
         */
        public boolean recordChange(final String name, final String detail, final boolean mergeable) {
            if (!isAllowed(name, null, Collections.EMPTY_SET)) {
                return false;
            }
            if (this.depth++ == 0) {
                this.name = name;
                this.detail = detail;
                this.mergeable = mergeable;
                for (final TransactionListener listener : PhiIncoming.this.transactionListeners) {
                    listener.onBegin();
                }
            }
            return true;
        }

        /** Opens a change that adds or moves the object to the place the path element names. */
        public boolean recordChange(final String name, final String detail, final ModelObject object, final PathElement place) {
            if (!recordChange(name, detail, false)) {
                return false;
            }
            if (this.depth == 1) {
                this.subject = object;
                this.subjectPath = place;
            }
            return true;
        }

        /**
         * Notes that the member of the object is about to take the new value. Only allowed inside
         * an open change.
         */
        public boolean recordValueChange(final Object member, final ModelObject object, final Object newValue) {
            if (this.depth == 0 || !isAllowed(this.name, null, Collections.EMPTY_SET)) {
                return false;
            }
            this.changes.add(new ValueChange(member, object, newValue));
            return true;
        }

        /**
         * Closes the innermost open change; closing the outermost ends the transaction. False when
         * no change is open.
         */
        public boolean commit(final boolean flag) {
            if (this.depth == 0) {
                return false;
            }
            if (--this.depth == 0) {
                for (final TransactionListener listener : PhiIncoming.this.transactionListeners) {
                    listener.onEnd();
                }
                this.name = null;
                this.detail = null;
                this.mergeable = false;
                this.subject = null;
                this.subjectPath = null;
                this.changes.clear();
            }
            return true;
        }

        public boolean isInTransaction() {
            return this.depth > 0;
        }

        /** The name of the open transaction, or null. */
        public String getName() {
            return this.name;
        }

        public String getDetail() {
            return this.detail;
        }

        public boolean isMergeable() {
            return this.mergeable;
        }

        /** The object the open transaction adds or moves, or null. */
        public ModelObject getSubject() {
            return this.subject;
        }

        public PathElement getSubjectPath() {
            return this.subjectPath;
        }

        /** The value changes made so far in the open transaction. */
        public List<ValueChange> getChanges() {
            return Collections.unmodifiableList(this.changes);
        }
    }

    /** The context keeps its own registry of deliberate selections. */
    @Override
    public Binding2.SelectionRegistry getRegistry() {
        return this;
    }

    @Override
    public void onSelected(final Selectable item) {
        lastSelected = item;
    }

    public Selectable getLastSelected() {
        return lastSelected;
    }

    /** The selection kind the context's editing shows first (a note selection while notes are edited); null while none is set. */
    public WidgetSelectionKind getPrimaryView() {
        return primaryView;
    }

    public void setPrimaryView(final WidgetSelectionKind primaryView) {
        this.primaryView = primaryView;
    }

    public com.drarovan.base.geom.DoubleRange getVisibleRange() {
        return visibleRange;
    }

    public void setVisibleRange(final com.drarovan.base.geom.DoubleRange visibleRange) {
        this.visibleRange = visibleRange;
    }
}
