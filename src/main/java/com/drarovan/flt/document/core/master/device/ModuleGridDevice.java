/*
 * Holds grid modules, each covering a rectangle of cells, and keeps the grid's extent, several
 * observable lists and a map of per-id observer lists that the setters and fireModulesChanged
 * notify. Edits reach the grid in two ways: directly, bracketed by beginUndo and flush so each
 * becomes one undo step, or queued on the project as an operation, where a request equal to the
 * one already pending is dropped. Placement uses moduleAt and overlapsAny on cell coordinates, and
 * most edits then hand the full module list and the moved modules to CollisionResolver.resolve.
 * The wiring helpers move, bypass and rewire the links between module inputs and outputs. Every
 * module added or removed through insertChild or removeChildAt tells the host device, updates
 * primaryChildren and recomputes the extent, which in turn notifies observers.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.geom.Rect;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertMode;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import unnamed.AbstractPreset;
import unnamed.ActionRef;
import unnamed.ModulesChangedEvent;
import unnamed.ParameterValue;
import unnamed.ValueList;
import unnamed.Action;
import unnamed.AssertUtil;
import unnamed.ChannelTrack;
import unnamed.ClipRecorder;
import unnamed.CollisionResolver;
import unnamed.CopiedModuleMapping;
import unnamed.DeviceBinding;
import unnamed.DeviceFiles;
import unnamed.DeviceKind;
import unnamed.DeviceLibrary;
import unnamed.DisplayName;
import unnamed.DisplayState;
import unnamed.DropTarget;
import unnamed.Envelope;
import unnamed.UndoStepSnapshot;
import unnamed.GridVerb;
import unnamed.InsertActions;
import unnamed.InsertOption;
import unnamed.InsertOptions;
import unnamed.InsertResult;
import unnamed.InsertionContext;
import unnamed.InsertionSource;
import unnamed.InsertionTarget;
import unnamed.ItemList;
import unnamed.ModuleCopySession;
import unnamed.ModuleGridPreset;
import unnamed.ModuleItem;
import unnamed.ModuleListPanel;
import unnamed.ModuleMapping;
import unnamed.ModuleMoveSession;
import unnamed.ModulePreset;
import unnamed.ModuleReplacer;
import unnamed.ModuleVerb;
import unnamed.NoMoveInsertion;
import unnamed.PlannedInsertion;
import unnamed.Port;
import unnamed.PortEndpoint;
import unnamed.PresetSource;
import unnamed.Project2;
import unnamed.ReadContext;
import unnamed.SelectionTarget;
import unnamed.StaticDisplayName;
import unnamed.Strings;
import unnamed.UndoHistory;

/**
 * A device for module grids.
 */
public class ModuleGridDevice extends ContainerDevice implements ClipRecorder, DebugScope {

    /**
     * Marker object that, when passed to {@link #onChange}, signals a bounding
     * box change.
     */
    public static Object MARKER = new Object();

    /**
     * Creates a new instance of this class initialized to default values.
     */
    public static ModuleGridDevice create() {
        // The constructor is protected, so instances come from here; init must run before
        // postInit, and the validity check runs only with assertions on, since it sits inside an
        // assert statement.
        ModuleGridDevice device = new ModuleGridDevice();
        device.init();
        device.postInit();
        assert (AssertUtil.check(device.isValid()));
        return device;
    }

    /** Snapshot of the undo history taken when an undo step begins. */
    private UndoStepSnapshot cachedState;

    // The fields its definition (ModuleGrid) reaches by id: the grid's extent in cells
    // (10351-10354), the identifier of the preset it was loaded from (6765), the modules hidden in
    // previews (10140) and the modules changed signal (10355). A set stores a value that differs,
    // an update always stores it; both tell the observers of the field id.

    private static final int MIN_GRID_X = 10351;
    private static final int MAX_GRID_X = 10352;
    private static final int MIN_GRID_Y = 10353;
    private static final int MAX_GRID_Y = 10354;
    private static final int PRESET_IDENTIFIER = 6765;
    /**
     * Each constant is a key into the observers map; fire(id, value) walks only the list stored
     * under that key, so an observer added for one field never hears about another.
     */
    private static final int MODULES_CHANGED = 10355;

    /**
     * The extent is in cells and the max sides are inclusive: recalculateExtent stores the
     * exclusive right and bottom edges minus one, so one module at x 2 with width 3 gives minGridX
     * 2 and maxGridX 4. An empty grid and a single one-cell module at 0,0 both give 0 on every
     * side.
     */
    int minGridX;
    int maxGridX;
    int minGridY;
    int maxGridY;
    /**
     * May be null; setPresetIdentifier compares with Objects.equals, so going from null to null is
     * silent.
     */
    String presetIdentifier;
    /** The modules hidden in previews; tells its list observers of each insertion and removal. */
    final ValueList previewHideModules = new ValueList();
    /**
     * observersOf fills this lazily with CopyOnWriteArrayList values, so an observer can add or
     * remove itself while fire is walking its list; the walk sees the list as it was when it
     * began.
     */
    private final Map<Integer, List<ParameterValue>> observers = new HashMap<>();
    /** The module list {@link #getModuleList} keeps. */
    private ModuleListPanel moduleList;

    public int getMinGridX() {
        return minGridX;
    }

    public int getMaxGridX() {
        return maxGridX;
    }

    public int getMinGridY() {
        return minGridY;
    }

    public int getMaxGridY() {
        return maxGridY;
    }

    /**
     * Each of the four extent setters stores and fires only on a real change: setting minGridX to
     * 3 twice tells observers once.
     */
    public void setMinGridX(int value) {
        if (minGridX != value) {
            minGridX = value;
            fire(MIN_GRID_X, value);
        }
    }

    public void setMaxGridX(int value) {
        if (maxGridX != value) {
            maxGridX = value;
            fire(MAX_GRID_X, value);
        }
    }

    public void setMinGridY(int value) {
        if (minGridY != value) {
            minGridY = value;
            fire(MIN_GRID_Y, value);
        }
    }

    public void setMaxGridY(int value) {
        if (maxGridY != value) {
            maxGridY = value;
            fire(MAX_GRID_Y, value);
        }
    }

    /**
     * CopyOnWriteArrayList.add keeps duplicates, so an observer added twice is told twice, and
     * each remove takes out one occurrence.
     */
    public void addMinGridXObserver(ParameterValue observer) {
        observersOf(MIN_GRID_X).add(observer);
    }

    public void removeMinGridXObserver(ParameterValue observer) {
        observersOf(MIN_GRID_X).remove(observer);
    }

    public void addMaxGridXObserver(ParameterValue observer) {
        observersOf(MAX_GRID_X).add(observer);
    }

    public void removeMaxGridXObserver(ParameterValue observer) {
        observersOf(MAX_GRID_X).remove(observer);
    }

    public void addMinGridYObserver(ParameterValue observer) {
        observersOf(MIN_GRID_Y).add(observer);
    }

    public void removeMinGridYObserver(ParameterValue observer) {
        observersOf(MIN_GRID_Y).remove(observer);
    }

    public void addMaxGridYObserver(ParameterValue observer) {
        observersOf(MAX_GRID_Y).add(observer);
    }

    public void removeMaxGridYObserver(ParameterValue observer) {
        observersOf(MAX_GRID_Y).remove(observer);
    }

    public String getPresetIdentifier() {
        return presetIdentifier;
    }

    /**
     * The inequality check is the only difference from updatePresetIdentifier, which stores and
     * fires even when the value is the same.
     */
    public void setPresetIdentifier(String value) {
        if (!java.util.Objects.equals(presetIdentifier, value)) {
            updatePresetIdentifier(value);
        }
    }

    public void updatePresetIdentifier(String value) {
        presetIdentifier = value;
        fire(PRESET_IDENTIFIER, value);
    }

    public void addPresetIdentifierObserver(ParameterValue observer) {
        observersOf(PRESET_IDENTIFIER).add(observer);
    }

    public void removePresetIdentifierObserver(ParameterValue observer) {
        observersOf(PRESET_IDENTIFIER).remove(observer);
    }

    public List getPreviewHideModules() {
        // Hands back whatever ValueList.getValue yields, cast to a raw List; the element type is
        // not checked until an element is read through a typed getter.
        return (List) previewHideModules.getValue();
    }

    /** Replaces the whole list of modules hidden in previews. */
    public void setPreviewHideModules(List modules) {
        // Clears first and then adds each element in the given order; a null list leaves the list
        // empty rather than failing.
        previewHideModules.clear();
        if (modules != null) {
            for (Object module : modules) {
                previewHideModules.add(module);
            }
        }
    }

    public int getPreviewHideModuleCount() {
        return previewHideModules.size();
    }

    public DeviceNode getPreviewHideModule(int index) {
        // The cast fails with ClassCastException if the entry at the index is not a DeviceNode.
        return (DeviceNode) previewHideModules.get(index);
    }

    public int indexOfPreviewHideModule(Object module) {
        return previewHideModules.indexOf(module);
    }

    public void insertPreviewHideModule(DeviceNode module, int index) {
        // The index positions the module among the existing entries; removePreviewHideModule later
        // expects the same object at its index.
        previewHideModules.add(index, module);
    }

    public void removePreviewHideModule(DeviceNode module, int index) {
        // The caller must pass both the module and its current index; the identity check runs only
        // with assertions on, and without them whatever sits at the index is removed.
        assert previewHideModules.get(index) == module;
        previewHideModules.remove(index);
    }

    public void clearPreviewHideModules() {
        previewHideModules.clear();
    }

    public void addPreviewHideModulesObserver(ActionRef observer) {
        previewHideModules.addListener2(observer);
    }

    public void removePreviewHideModulesObserver(ActionRef observer) {
        previewHideModules.removeListener2(observer);
    }

    /** Raises the modules changed signal. */
    public void fireModulesChanged(ModulesChangedEvent event) {
        // Goes to the observers under MODULES_CHANGED; fireBoundsChanged calls this after every
        // child insertion, removal and clear.
        fire(MODULES_CHANGED, event);
    }

    public void addModulesChangedObserver(ParameterValue observer) {
        observersOf(MODULES_CHANGED).add(observer);
    }

    public void removeModulesChangedObserver(ParameterValue observer) {
        observersOf(MODULES_CHANGED).remove(observer);
    }

    /** The devices the grid holds besides its modules; tells its list observers of each insertion and removal. */
    final ValueList auxiliaryDevices = new ValueList();

    public List getAuxiliaryDevices() {
        return (List) auxiliaryDevices.getValue();
    }

    /** Replaces the whole list. */
    public void setAuxiliaryDevices(List items) {
        // Same replace-all rule as the other setters: clear, then add in order, with null meaning
        // empty.
        auxiliaryDevices.clear();
        if (items != null) {
            for (Object item : items) {
                auxiliaryDevices.add(item);
            }
        }
    }

    public int getAuxiliaryDeviceCount() {
        return auxiliaryDevices.size();
    }

    public ModelObject getAuxiliaryDevice(int index) {
        return (ModelObject) auxiliaryDevices.get(index);
    }

    public int indexOfAuxiliaryDevice(Object item) {
        return auxiliaryDevices.indexOf(item);
    }

    public void insertAuxiliaryDevice(ParameterHolder item, int index) {
        auxiliaryDevices.add(index, item);
    }

    /** Removes the item at the index; with delete set it is disposed as well. */
    public void removeAuxiliaryDevice(DeviceNode item, int index, boolean delete) {
        // The item is taken out of the list before it is disposed, so the list never holds a
        // disposed item; disposal happens only when delete is set and the item is a ModelObject.
        assert auxiliaryDevices.get(index) == item;
        auxiliaryDevices.remove(index);
        if (delete && item instanceof ModelObject) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearAuxiliaryDevices() {
        auxiliaryDevices.clear();
    }

    public void addAuxiliaryDevicesObserver(ActionRef observer) {
        auxiliaryDevices.addListener2(observer);
    }

    public void removeAuxiliaryDevicesObserver(ActionRef observer) {
        auxiliaryDevices.removeListener2(observer);
    }

    /** The place of the device in its parent's list, or -1 while it has no parent. */
    public int getIndex() {
        // -1 stands for no location; otherwise the index comes from the location object.
        return getLocation() == null ? -1 : getLocation().getIndex();
    }

    /** The primary and secondary children of the device (ids 228, 229); each tells its list observers of changes. */
    final ValueList primaryChildren = new ValueList();
    /**
     * Within this class only primaryChildren is written, through registerChild, unregisterChild
     * and resetChildren; secondaryChildren is only read and observed here.
     */
    final ValueList secondaryChildren = new ValueList();

    public List getPrimaryChildren() {
        return (List) primaryChildren.getValue();
    }

    public List getSecondaryChildren() {
        return (List) secondaryChildren.getValue();
    }

    public int getPrimaryChildCount() {
        return primaryChildren.size();
    }

    public int getSecondaryChildCount() {
        return secondaryChildren.size();
    }

    public ModelObject getPrimaryChild(int index) {
        return (ModelObject) primaryChildren.get(index);
    }

    public ModelObject getSecondaryChild(int index) {
        return (ModelObject) secondaryChildren.get(index);
    }

    public int indexOfPrimaryChild(Object child) {
        return primaryChildren.indexOf(child);
    }

    public int indexOfSecondaryChild(Object child) {
        return secondaryChildren.indexOf(child);
    }

    /** Registers an inserted module as a primary child, at its index among the modules. */
    private void registerChild(ParameterHolder module, int index) {
        // Uses the same index that super.insertChild was given, so primaryChildren keeps the
        // parent's module order as long as every insertion and removal goes through insertChild
        // and removeChildAt.
        primaryChildren.add(index, module);
    }

    private void unregisterChild(ParameterHolder module, int index) {
        // Same pairing rule as the other removers: the module and its index must match, which only
        // assertions verify.
        assert primaryChildren.get(index) == module;
        primaryChildren.remove(index);
    }

    private void resetChildren() {
        // Called from clearModules before the parent clears its own modules, so both lists empty
        // together.
        primaryChildren.clear();
    }

    public void addPrimaryChildrenObserver(ActionRef observer) {
        primaryChildren.addListener2(observer);
    }

    public void removePrimaryChildrenObserver(ActionRef observer) {
        primaryChildren.removeListener2(observer);
    }

    public void addSecondaryChildrenObserver(ActionRef observer) {
        secondaryChildren.addListener2(observer);
    }

    public void removeSecondaryChildrenObserver(ActionRef observer) {
        secondaryChildren.removeListener2(observer);
    }

    /** The auxiliary devices used only for playback; tells its list observers of each insertion and removal. */
    final ValueList playbackAuxiliaryDevices = new ValueList();

    public List getPlaybackAuxiliaryDevices() {
        return (List) playbackAuxiliaryDevices.getValue();
    }

    /** Replaces the whole list. */
    public void setPlaybackAuxiliaryDevices(List items) {
        // Null means empty; otherwise the given items are copied in order after the clear.
        playbackAuxiliaryDevices.clear();
        if (items != null) {
            for (Object item : items) {
                playbackAuxiliaryDevices.add(item);
            }
        }
    }

    public int getPlaybackAuxiliaryDeviceCount() {
        return playbackAuxiliaryDevices.size();
    }

    public ModelObject getPlaybackAuxiliaryDevice(int index) {
        return (ModelObject) playbackAuxiliaryDevices.get(index);
    }

    public int indexOfPlaybackAuxiliaryDevice(Object item) {
        return playbackAuxiliaryDevices.indexOf(item);
    }

    public void insertPlaybackAuxiliaryDevice(ParameterHolder item, int index) {
        playbackAuxiliaryDevices.add(index, item);
    }

    public void removePlaybackAuxiliaryDevice(DeviceNode item, int index) {
        // Unlike the auxiliary and parameter holder removers there is no delete flag, so the item
        // is never disposed here.
        assert playbackAuxiliaryDevices.get(index) == item;
        playbackAuxiliaryDevices.remove(index);
    }

    public void clearPlaybackAuxiliaryDevices() {
        playbackAuxiliaryDevices.clear();
    }

    public void addPlaybackAuxiliaryDevicesObserver(ActionRef observer) {
        playbackAuxiliaryDevices.addListener2(observer);
    }

    public void removePlaybackAuxiliaryDevicesObserver(ActionRef observer) {
        playbackAuxiliaryDevices.removeListener2(observer);
    }

    /** The components of the grid; tells its list observers of each insertion and removal. */
    final ValueList components = new ValueList();

    public List getComponents() {
        return (List) components.getValue();
    }

    /** Replaces the whole list. */
    public void setComponents(List items) {
        // Replace-all: clear, then add each item in order; null leaves the list empty.
        components.clear();
        if (items != null) {
            for (Object item : items) {
                components.add(item);
            }
        }
    }

    public int getComponentCount() {
        return components.size();
    }

    public ModelObject getComponent(int index) {
        return (ModelObject) components.get(index);
    }

    public int indexOfComponent(Object item) {
        return components.indexOf(item);
    }

    public void insertComponent(DeviceComponent item, int index) {
        components.add(index, item);
    }

    public void removeComponent(DeviceComponent item, int index) {
        // The identity check between item and index holds only with assertions on.
        assert components.get(index) == item;
        components.remove(index);
    }

    public void clearComponents() {
        components.clear();
    }

    public void addComponentsObserver(ActionRef observer) {
        components.addListener2(observer);
    }

    public void removeComponentsObserver(ActionRef observer) {
        components.removeListener2(observer);
    }

    /** The parameter holders of the grid; tells its list observers of each insertion and removal. */
    final ValueList parameterHolders = new ValueList();

    public List getParameterHolders() {
        return (List) parameterHolders.getValue();
    }

    /** Replaces the whole list. */
    public void setParameterHolders(List items) {
        // Replace-all: clear, then add each item in order; null leaves the list empty.
        parameterHolders.clear();
        if (items != null) {
            for (Object item : items) {
                parameterHolders.add(item);
            }
        }
    }

    public int getParameterHolderCount() {
        return parameterHolders.size();
    }

    public ModelObject getParameterHolder(int index) {
        return (ModelObject) parameterHolders.get(index);
    }

    public int indexOfParameterHolder(Object item) {
        return parameterHolders.indexOf(item);
    }

    public void insertParameterHolder(ParameterHolder item, int index) {
        parameterHolders.add(index, item);
    }

    /** Removes the item at the index; with delete set it is disposed as well. */
    public void removeParameterHolder(ParameterHolder item, int index, boolean delete) {
        assert parameterHolders.get(index) == item;
        // Removal comes before disposal, and disposal needs both delete set and a ModelObject
        // item.
        parameterHolders.remove(index);
        if (delete && item instanceof ModelObject) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearParameterHolders() {
        parameterHolders.clear();
    }

    public void addParameterHoldersObserver(ActionRef observer) {
        parameterHolders.addListener2(observer);
    }

    public void removeParameterHoldersObserver(ActionRef observer) {
        parameterHolders.removeListener2(observer);
    }

    private List<ParameterValue> observersOf(int id) {
        // computeIfAbsent makes the list on first request, so even fire on an id nobody observes
        // leaves an empty list in the map.
        return observers.computeIfAbsent(id, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fire(int id, Object value) {
        // Observers run in registration order with the new value; an exception from one stops the
        // rest of the list for that event.
        for (ParameterValue observer : observersOf(id)) {
            observer.eventOccurred(value);
        }
    }

    /** Hidden constructor. Use {@link #create} instead. */
    protected ModuleGridDevice() {
    }

    /** The device the grid belongs to, told of each module added or removed; null while it has none. */
    public Device2 getHostDevice() {
        // Looked up through findAncestor on each call; insertChild, removeChildAt and clearModules
        // skip the host notice when this is null.
        return findAncestor(Device2.class);
    }

    /** The grid the device edits: the device itself. */
    public ModuleGridDevice getGrid() {
        return this;
    }

    /** The module list that inserts into the grid go through; made on first use and kept. */
    public ModuleListPanel getModuleList() {
        if (moduleList == null) {
            // Made on first use and kept for the life of the device; no locking guards the check,
            // so this assumes a single thread.
            moduleList = ModuleListPanel.create();
        }
        return moduleList;
    }

    /** The channel track the device lies in, or null. */
    public ChannelTrack getChannelTrack() {
        return findAncestor(ChannelTrack.class);
    }

    /** The project the device lies in, or null. */
    public Project2 getProject() {
        // Casts whatever getProject(Project2.class) returns; null when the device is not inside a
        // project.
        return (Project2) getProject(Project2.class);
    }

    /** Whether the grid can't be changed: its project is locked. */
    public boolean isLocked() {
        final Project2 project = getProject();
        // A grid outside any project counts as unlocked; planInsert returns null while this is
        // true.
        return project != null && project.isLocked();
    }

    /**
     * Initializes the object. This must be called once after object construction.
     */
    protected final void init() {
        // initBase runs before the defaults so the defaults are the last values written.
        super.initBase();
        initDefaults();
    }

    /** The defaults of the grid's members: a new grid holds no modules, so its extent is zero on every side. */
    private void initDefaults() {
        // Plain field writes, not setters, so no observer is told during initialisation.
        minGridX = 0;
        minGridY = 0;
        maxGridX = 0;
        maxGridY = 0;
    }

    @Override
    public void setParent(ModelObject newParent) {
        // The extent is recomputed from the modules after every parent change; observers hear only
        // about sides that actually differ.
        super.setParent(newParent);
        recalculateExtent();
    }

    @Override
    protected DisplayState createDisplayState() {
        return DisplayState.getDefault();
    }

    @Override
    public DeviceKind getKind() {
        return DeviceKind.MODULE;
    }

    public void addStringsWith(String[] files,
                               final Action ucb,
                               final ItemsCallback hz) {
        // Needs a project: getProject() returning null fails here. The project loads the files and
        // hands the loaded items to LoadedItemsHandler with the action and the items callback.
        getProject().loadFiles(files, new LoadedItemsHandler(this, ucb, hz));
    }

    @Override
    public void addStringAt(final String file,
                            final int x,
                            final int y,
                            final Action cb) {
        // A single file becomes a one-element array, and the action is wrapped in
        // InsertResultCallback before being passed on.
        addStringsAt(new String[] {file}, x, y,
                new InsertResultCallback(this, cb));
    }

    @Override
    public void addStringsAt(final String[] files,
                             final int x,
                             final int y,
                             final Action cb) {
        // Loads the files, then inserts the loaded items at the cell through insertItems.
        addStringsWith(files, cb, t -> insertItems(t, x, y));
    }

    /** {@link #addStrings} of the one file at the grid cell. */
    public void insert(final IntPoint position, final String file) {
        // Goes through the queued addStrings path, while the three-argument overload below loads
        // at once and reports to its action.
        addStrings(new String[] {file}, position.getX(), position.getY());
    }

    /** {@link #addStringAt} at the grid cell, under the name paste jobs call it by. */
    public void insert(final IntPoint position, final String file, final Action cb) {
        addStringAt(file, position.getX(), position.getY(), cb);
    }

    private void insertItems(ItemList t, int x, int y) {
        // noAdjust is false, so the loaded modules themselves are added rather than duplicates,
        // and the grid's InsertActions receives the result.
        insertModulesWithUndo(t.getItems(), x, y, false,
                InsertActions.ofDevice(this));
    }

    /**
     * Inserts the modules below the given module.
     * 
     * @param moduleAvoid
     *            module to avoid overlapping with
     * @param modules
     *            modules to insert
     * @param cb
     *            callback or null
     */
    public void insertModulesBelow(GridModule moduleAvoid,
                                   Collection modules,
                                   Action cb) {
        // x is the top row and y becomes the row span: modules on rows 3 to 5 give y = 5 - 3 + 1 =
        // 3. canPlaceAt then tests the set shifted down by y in its own coordinates, and y grows
        // by one until every covered cell is empty.
        int x = ModuleSets.topRow(modules);
        int y = ModuleSets.bottomRow(modules) - x + 1;
        while (!canPlaceAt(modules, 0, y)) {
            ++y;
        }
        // The found row offset is applied relative to moduleAvoid's cell, and noAdjust true makes
        // the insertion copy the modules.
        insertAt(moduleAvoid, modules, moduleAvoid.getX(),
                moduleAvoid.getY() + y, true, cb);
    }

    /**
     * Checks if there is any module in the surrounding square.
     * 
     * @param x
     *            square's top left x in cell units
     * @param y
     *            square's top left y in cell units
     * @param w
     *            square's width in cell units
     * @param h
     *            square's height in cell units
     * @return true if any module intersects the square
     */
    protected boolean overlapsAny(int x, int y, int w, int h) {
        // Linear over all modules: true as soon as any module's bounds intersect the w by h
        // rectangle at x, y.
        Rect r = new Rect(x, y, w, h);
        for (GridModule module : getModules()) {
            if (module.getBounds().intersects(r)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the set of modules can be placed at the given cell offset. Note
     * that the test is performed in local coordinates so the set of modules
     * must provide their local coordinates.
     * 
     * @param modules
     *            modules potentially to move
     * @param x
     *            horizontal offset in cell units
     * @param y
     *            vertical offset in cell units
     * @return true if the set of given modules can be placed here, false
     *         otherwise
     */
    protected boolean canPlaceAt(Collection modules, int x, int y) {
        // Checks every cell each module would cover after the shift, so cost is width times height
        // per module, each a linear moduleAt scan. Any module in the grid blocks, including
        // modules of the set itself if they are already here. Example: a 2 by 1 module at 2,1 with
        // offset 0,3 tests cells 2,4 and 3,4.
        for (GridModule module : (Collection<GridModule>) modules) {
            for (int mx = 0; mx < module.getWidth(); mx++) {
                for (int my = 0; my < module.getHeight(); my++) {
                    ParameterHolder m = moduleAt(module.getX() + x + mx, module.getY() + y + my);
                    if (m != null) {
                        return false;
                    }

                }
            }
        }

        return true;
    }

    void insertModulesQueued(Collection modules, int x, int y, boolean noAdjust) {
        // A request equal to the pending one, meaning same device, same x and y and an equal
        // module collection, is dropped, so repeated calls queue a single operation.
        Project2 n = getProject();
        if (n.getPendingOperation() instanceof InsertModulesOperation op
                && (op.getDevice() == this && op.getX() == x && op.getY() == y
                && op.getModules().equals(modules))) {
            return;
        }
        n.queue(new InsertModulesOperation(this, x, y, modules));
    }

    void insertModulesWithUndo(Collection modules, int x, int y, boolean noAdjust, Action cb) {
        // Preconditions: the modules are detached, belong to no grid and are not empty; the last
        // matters because the result below takes the first element.
        assert (AssertUtil.require(ModelUtil.areDetached(modules)));
        assert (AssertUtil.require(ModuleSets.owner(modules) == null));
        assert (AssertUtil.require(!modules.isEmpty()));

        // beginUndo and the closing flush make the whole insertion one undo step; insertModules
        // gets a null operation, so modules are added at once and collisions resolved.
        beginUndo(insertLabel(modules));

        insertModules(modules, x, y, noAdjust, null);

        if (cb != null) {
            // The anchor of the result is the first module in the collection's iteration order.
            ParameterHolder anModule = (ParameterHolder) modules.iterator().next();
            cb.complete(new InsertResult(this, anModule, modules,
                    ModuleMapping.DEFAULT));
        }
        flush();
    }

    private String insertLabel(Collection modules) {
        String label;
        // One module gives a label with its title, read through a ModuleItem cast; any other count
        // uses the plural label.
        if (modules.size() == 1) {
            ModuleItem module = (ModuleItem) modules.iterator().next();
            label = Strings.translate("module_grid.operations.insert_module", module.getTitle());
        } else {
            label = Strings.translate("module_grid.operations.insert_modules");
        }
        return label;
    }

    void insertModules(Collection modules, int x, int y, boolean noAdjust,
                       InsertModulesOperation txn) {
        assert (AssertUtil.require(ModelUtil.areDetached(modules)));
        assert (AssertUtil.require(ModuleSets.owner(modules) == null));
        assert (AssertUtil.require(getNestingLevel() == 0));

        // The modules are laid out left to right on row y: widths 2 and 3 starting at x 5 put the
        // first at 5 and the second at 7.
        int mx = x;
        int my = y;

        for (GridModule module : (Collection<GridModule>) modules) {
            placeModule(module, mx, my, noAdjust, txn);

            mx += module.getWidth();
        }

        // Only the direct path resolves collisions; inside an operation the moves are only
        // scheduled for the end of the event, so the new positions are not yet set.
        if (txn == null) {
            CollisionResolver.resolve(new ArrayList(getModules()), modules);
        }
    }

    private void placeModule(GridModule module, int mx, int my,
                             boolean noAdjust, ModuleGridOperation operation) {
        // With an operation, a parentless module is adopted and its move scheduled. Without one,
        // noAdjust adds a duplicate and leaves the given module detached; otherwise the module
        // itself is positioned and added.
        if (operation != null) {
            if (module.getParent() == null) {
                adopt(module);
            }
            scheduleMove(ModuleMove.of(module, mx,
                    my));
        } else {
            ParameterHolder destModule = noAdjust ? module.duplicate() : module;
            destModule.setX(mx);
            destModule.setY(my);

            addChild(destModule);
        }
    }

    /** Readies a module for a move scheduled inside an operation: a module with no parent is adopted first. */
    private void prepareMove(GridModule module) {
        // Adopting first gives the module a parent before its scheduled move runs.
        if (module.getParent() == null) {
            adopt(module);
        }
    }

    /** A move scheduled inside an operation: it is applied once the current event is done. */
    private void scheduleMove(ModuleMove move) {
        // The move is handed to DeviceLibrary.runAtEndOfEvent, so positions change only after the
        // current event completes.
        DeviceLibrary.runAtEndOfEvent(move);
    }

    /**
     * Inserts the given modules at the specified destination module.
     * 
     * @param dest
     *            destination module
     * @param modules
     *            modules to insert
     * @param xoff
     *            x position of the insertion
     * @param yoff
     *            y position of the insertion
     * @param noAdjust
     *            flag passed on as insertion option
     * @param cb
     *            callback
     */
    public void insertAt(GridModule dest, Collection modules, int xoff,
                         int yoff, boolean noAdjust,
                         final Action cb) {
        // dest becomes the anchor of the source, the insertion point is xoff, yoff in INSERT mode,
        // and noAdjust is carried on the COPY option.
        PlannedInsertion operation = planInsert(new InsertionSource(this, dest,
                (List) modules),
                new ModuleGridInsertionPoint(this, null,
                null, xoff, yoff, null, ModuleInsertMode.INSERT), new InsertOptions(InsertOption.COPY
                .with(noAdjust)));

        if (operation != null) {
            operation.run(cb);
        } else {
            // A plan of null reports the text "Cannot insert" to the action instead of an
            // InsertResult, so callbacks must accept either.
            if (cb != null) {
                cb.complete("Cannot insert");
            }
        }
    }

    /**
     * Plans the given insertion operation.
     *
     * @param source insertion source
     * @param dest   insertion destination
     * @param opts   optional settings to be used
     * @return planned insertion operation or null
     */
    public PlannedInsertion planInsert(InsertionSource source,
                                       ModuleGridInsertionPoint dest,
                                       InsertOptions opts) {
        assert (AssertUtil.require(source != null));
        assert (AssertUtil.require(dest != null));
        assert (AssertUtil.require(dest.getContainer() == this));
        assert (AssertUtil.require(opts != null));

        // A locked project refuses every insertion before the source is prepared.
        if (isLocked()) {
            return null;
        }

        /* ModuleGrid's own logic for insertion planning. */

        int xoff = dest.getX();
        int yoff = dest.getY();

        // source.prepare returns the flag kept as noInputCheck; it later both skips the same-grid
        // move test and forces the adjusting transfer.
        boolean noInputCheck = source.prepare((InsertionTarget) dest, opts);

        List droppedItems = source.getItems();

        // Items with no parent at all are inserted at the cell as they are.
        if (ModelUtil.areDetached(droppedItems)) {
            return new DetachedInsertion(source, this, xoff, yoff,
                    (SelectionTarget) dest.getSelectionTarget(),
                    noInputCheck);
        }

        // Items already in a grid are traced to that grid; from a foreign grid only plain INSERT
        // mode is accepted.
        ModuleGridDevice originGrid = ModuleWiring.originGrid(droppedItems);

        // Modules from another grid can only be inserted plainly
        if (originGrid != null && originGrid != this
                && dest.getMode() != ModuleInsertMode.INSERT) {
            return null;
        }

        if (originGrid != null) {
            ParameterHolder anchor = source.getAnchor();

            // The shift is target minus anchor plus the source offset: anchor at 4,2, target 7,2
            // and no offset give a shift of 3,0.
            int relX = xoff - anchor.getX() + source.getOffsetX();
            int relY = yoff - anchor.getY() + source.getOffsetY();

            // Check for movement within the same module grid.
            if (originGrid == this && !noInputCheck) {
                // A zero shift within this grid changes nothing, so the plan only reports the
                // current modules as the result.
                if (relX == 0 && relY == 0) {
                    return new NoMoveInsertion(source, dest,
                            new InsertResult(this,
                                    source.getAnchor(),
                                    source.getItems(),
                                    ModuleMapping.DEFAULT));
                }

                // The problem with moving the modules together is
                // that we cannot simple iterate over all the modules
                // and make sure that the destination position is free
                // For example, imagine two modules that are next to
                // each other and one is moved to the left of the other.
                // Obviously there will be "collision", however
                // moving both as a pair would not collide with anything
                // We need to consider modules whose destination positions
                // collide with any of the source positions as non-colliding.

                boolean collision = false;
                // Each dropped module is tested at its shifted top-left cell only, and a hit on
                // another dropped module is ignored. Example: A at 0,0 and B at 1,0 shifted right
                // by 1 put A on B's cell, but B is dropped too, so there is no collision.
                for (Object value : droppedItems) {
                    ParameterHolder mc = (ParameterHolder) value;
                    ParameterHolder colMod = moduleAt(
                            mc.getX() + relX,
                            mc.getY() + relY);

                    if (colMod != null && !droppedItems.contains(colMod)) {
                        collision = true;
                        break;
                    }
                }

                if (!collision) {
                    return new MoveWithinGridInsertion(source, dest, relX,
                            relY);
                }
                // Any hit on a module outside the dropped set refuses the move outright.
                return null;
            }

            // Consider movement across module grids or within the same
            // module grid but with explicit adjustment.
            boolean isAdjust = noInputCheck || originGrid != this;

            // The target cell is anchor plus shift, which equals xoff plus the source offset:
            // anchor 4,2, xoff 7 and offset 0 give x 7.
            return new TransferInsertion(source, this, anchor.getX()
                    + relX, anchor.getY() + relY,
                    (SelectionTarget) dest.getSelectionTarget(),
                    originGrid, isAdjust);
        }

        // Items that are attached but not traced to a grid cannot be inserted.
        return null;
    }

    /**
     * Creates an insertion point at the given grid position.
     *
     * @param xoff x position where to insert
     * @param yoff y position where to insert
     * @return The insertion point.
     */
    @Override
    public ModuleGridInsertionPoint insertionPointAt(int xoff, int yoff, InsertionContext context) {
        // No selection target is given; the context is passed through as it came.
        return new ModuleGridInsertionPoint(this, null, null,
                xoff, yoff, context, ModuleInsertMode.INSERT);
    }

    @Override
    public void insertChild(final ParameterHolder module, int index) {
        // The module must be valid before super inserts it. After the insert it is registered at
        // the same index, the host is told, and the extent is recomputed with a modules-changed
        // event, so adding n modules fires n events.
        assert (AssertUtil.check(checkModuleValid((GridModule) module)));
        super.insertChild(module, index);

        registerChild(module, index);

        // Notify the host device
        Device2 host = getHostDevice();
        if (host != null) {
            host.moduleAdded((GridModule) module);
        }

        updateBounds();
    }

    /**
     * checkModuleValid always answers true; a module input fed from outside this grid is caught
     * only by the assert nested in it, when assertions are on.
     */
    private boolean allModulesValid() {
        for (GridModule module : getModules()) {
            boolean res = checkModuleValid(module);
            if (!res) {
                return false;
            }
        }
        return true;
    }

    private boolean checkModuleValid(GridModule module) {
        // Walks every ModuleInput below the module, and a source outside this grid fails the
        // assertion.
        ModelUtil.forEachDescendant(module, ModuleInput.class, null, o -> {
            ModuleInput v = (ModuleInput) o;
            ModuleOutput g = v.getSource();
            assert (AssertUtil.check(g == null || g.isInside(this)));
        });
        return true;
    }

    @Override
    protected void removeChildAt(ParameterHolder module, int oldIndex,
                                 boolean noRestoreConnections) {
        // The host is told while the module is still a child, then it leaves primaryChildren
        // before super removes it, so both lists keep matching indexes.
        Device2 host = getHostDevice();
        if (host != null) {
            host.moduleRemoved((GridModule) module);
        }

        unregisterChild(module, oldIndex);

        super.removeChildAt(module, oldIndex, noRestoreConnections);

        updateBounds();
    }

    @Override
    public void dispose() {
        // Every module's inputs are cut before super.dispose, so no input keeps pointing at a
        // disposed module.
        for (GridModule module : getModules()) {
            disconnectInputs(module);
        }

        super.dispose();
    }

    @Override
    protected void clearModules() {
        // Notify the host device
        Device2 host = getHostDevice();
        if (host != null) {
            host.modulesCleared();
        }

        resetChildren();
        super.clearModules();

        updateBounds();
    }

    @Override
    protected void onChildAttached(ParameterHolder module) {
        // Adds nothing beyond the parent's behaviour.
        super.onChildAttached(module);
    }

    @Override
    public void postLoad() {
        // Each owned module is updated once the whole document is loaded, so updates see the other
        // modules already in place.
        super.postLoad();
        for (GridModule module : getOwnedModules()) {
            module.update();
        }
    }

    @Override
    public ModuleGridPreset createPreset(DeviceBinding store) {
        // The preset is built from this grid and the binding.
        return ModuleGridPreset.create(this, store);
    }

    @Override
    public void readFrom(AbstractPreset object,
                         ReadContext ctx) throws InvalidDocumentException {
        // The loaded modules decide the extent, so it is recomputed once super has read them.
        super.readFrom(object, ctx);
        recalculateExtent();
    }

    @Override
    public void removeChild(ParameterHolder obj, boolean delete) {
        // Order matters: links fed by this module are first rerouted to the source of its first
        // input, or cut when none exists; its own inputs are then cut; the module is removed; and
        // any input still fed from outside the grid is cleared.
        bypassModule((GridModule) obj, true);
        disconnectInputs((GridModule) obj);

        super.removeChild(obj, delete);
        removeInvalidConnections();
    }

    @Override
    protected GridModule readModule(PresetSource mhost,
                                    ReadContext ctx) throws InvalidDocumentException {
        // Each module is read from the ModulePreset found in the source.
        return GridModule.read((ModulePreset) mhost.get(ModulePreset.class),
                ctx);
    }

    @Override
    public void collectVerbs(Consumer verbCb) {
        // The grid verb is offered first and then the module verb, both bound to this device.
        GridVerb ib = GridVerb.create();
        ib.setDevice(this);
        verbCb.accept(ib);

        ModuleVerb cb = ModuleVerb.create();
        cb.setDevice(this);
        verbCb.accept(cb);
    }

    @Override
    public void addStrings(String[] files, final int x, final int y) {
        // An identical pending request, same device, equal file array and same cell, is dropped;
        // Arrays.equals compares contents, not array identity.
        Project2 n = getProject();
        if (n.getPendingOperation() instanceof AddFilesOperation op
                && (op.getDevice() == this && Arrays.equals(op.getFiles(), files)
                && op.getX() == x && op.getY() == y)) {
            return;
        }
        n.queue(new AddFilesOperation(this, files, x, y));
    }

    @Override
    public void bindWithType(final ModuleItem target,
                             String data, final Action cb) {
        // The project loads the data and hands the result to DataDropHandler with the target
        // module and action.
        getProject().loadData(data, new DataDropHandler(this, cb, target));
    }

    @Override
    public void bindAll(ModuleItem droppedMod, String[] files,
                        Envelope inserter) {
        // Only the first loaded item is used; it is inserted after the dropped module.
        addStringsWith(files, inserter, t -> insertAfter((GridModule) droppedMod,
                (GridModule) t.getItems().get(0)));
    }

    public void insertAfter(GridModule prevMod,
                            GridModule newMod) {
        // Requires no open nesting. The new module goes right of prevMod on its row: prevMod at
        // 3,1 with width 2 puts it at 5,1.
        assert (AssertUtil.require(getNestingLevel() == 0));

        beginUndo("Insert " + newMod.getTitle()
                + " module after " + prevMod.getTitle());

        // to the right
        int x = prevMod.getX() + prevMod.getWidth();
        int y = prevMod.getY();

        newMod.setX(x);
        newMod.setY(y);

        addChild(newMod);
        // prevMod's outgoing links are moved before the new link is made; in the other order the
        // new link into newMod would itself be redirected to newMod's own output.
        moveOutputConnections(prevMod, newMod, false);
        ModuleWiring.connect(prevMod, newMod);
        copyStyle(prevMod, newMod);

        // The new module keeps its spot, and CollisionResolver.resolve works out the rest of the
        // grid around it.
        CollisionResolver.resolve(new ArrayList(getModules()),
                newMod);
        flush();
    }

    public void moveModuleOnPort(PortEndpoint outPort, GridModule moduleToAvoid,
                                 int xs, int ys, UUID obj, Envelope inserter) {
        // With an id, the file for it is loaded, and the whole undo step happens in the load
        // callback; a failed load returns without opening a step. A device that cannot be found is
        // printed and nothing else happens.
        if (obj != null) {
            try {
                File f = DeviceFiles.fileFor(obj);

                addStringsWith(new String[] {f.getAbsolutePath()},
                        inserter, t -> {
                            if (t.hasFailed()) {
                                return;
                            }

                            GridModule midm = (GridModule) t.getItems().get(0);
                            GridModule noutm = (GridModule) outPort.getOwner(GridModule.class);

                            beginUndo("Move " + moduleToAvoid.getTitle()
                                    + " module (with modifier) on port");

                            // The loaded module is added before the rewiring so that it can hold
                            // links.
                            addChild(midm);

                            // updateSources true cuts links the bypass cannot feed from another
                            // source.
                            bypassModule(moduleToAvoid, true);

                            // Three links are made: the port's current partner into the new
                            // module, the moved module's output into it as well, and the new
                            // module's output into outPort.
                            ModuleWiring.link(outPort.getConnected(),
                                    ModuleWiring.defaultInput(midm));
                            ModuleWiring.link(ModuleWiring.defaultOutput(moduleToAvoid),
                                    ModuleWiring.defaultInput(midm));
                            ModuleWiring.link(ModuleWiring.defaultOutput(midm), outPort);

                            // The new module goes left of the port's owner, then the moved module
                            // goes left of the new one, giving a chain from right to left.
                            placeLeftOf(noutm, midm);
                            placeLeftOf(midm, moduleToAvoid);

                            CollisionResolver.resolve(new ArrayList(getModules()), midm);
                            flush();
                        });
            } catch (DeviceNotFoundException fnfe) {
                fnfe.printStackTrace();
            }
        } else {
            beginUndo("Move " + moduleToAvoid.getTitle()
                    + " module on port");

            // updateSources false leaves links that have no replacement source as they were.
            bypassModule(moduleToAvoid, false);

            ModuleWiring.link(outPort.getConnected(),
                    ModuleWiring.defaultInput(moduleToAvoid));
            ModuleWiring.link(ModuleWiring.defaultOutput(moduleToAvoid),
                    outPort);
            // The moved module is placed left of the drop cell when that spot is free, or else
            // left of the port's owner.
            placeAtDrop(
                    (GridModule) outPort.getOwner(GridModule.class),
                    moduleToAvoid, xs, ys);

            CollisionResolver.resolve(new ArrayList(getModules()), moduleToAvoid);
            flush();
        }
    }

    public void moveModuleOnInput(Port inPort,
                                  final GridModule moduleToAvoid, int xs, int ys) {
        beginUndo("Move " + moduleToAvoid.getTitle()
                + " module on port");

        bypassModule(moduleToAvoid, false);

        // After the moved module's output is joined to inPort, the callback takes the output
        // involved; each input in the grid fed by that output is passed to
        // ModuleWiring.connectInput with the moved module, by its owner and name.
        ModuleWiring.connectOutput((GridModule) inPort.getOwner(GridModule.class), inPort.getName(), moduleToAvoid,
                (source, output, target, input) -> moduleConnectionStream()
                        .filter(t -> t.getSource() == output)
                        .forEach(t -> ModuleWiring.connectInput(moduleToAvoid,
                                (GridModule) t.getOwner(GridModule.class),
                                t.getName(), null)));

        // The moved module lands one cell right of the drop column, on the drop row.
        moduleToAvoid.setX(xs + 1);
        moduleToAvoid.setY(ys);

        CollisionResolver.resolve(new ArrayList(getModules()),
                moduleToAvoid);
        flush();
    }

    public void moveBefore(final GridModule modToInsertBefore,
                           final GridModule modToMove, boolean noDupInputs) {
        assert (AssertUtil.require(getNestingLevel() == 0));
        beginUndo("Move " + modToMove.getTitle() + " module before "
                + modToInsertBefore.getTitle());

        // With noDupInputs set, a duplicate is added and moved while the given module stays
        // untouched; otherwise the module itself is rewired and moved.
        GridModule dup = noDupInputs ? modToMove.duplicate() : modToMove;
        if (noDupInputs) {
            addChild(dup);
        }
        // updateSources true cuts links the bypass cannot reroute, so nothing keeps feeding from
        // the module's old spot in the chain.
        bypassModule(dup, true);

        // Connect the moved module to the target
        moveInputConnections(modToInsertBefore, dup, false);
        // The target's inputs move to the module first, and the new link from module to target is
        // made afterwards, so the moved inputs are not overwritten.
        ModuleWiring.connect(dup, modToInsertBefore);

        // arrange the module graphically
        placeLeftOf(modToInsertBefore, dup);

        CollisionResolver.resolve(new ArrayList(getModules()), dup);
        flush();
    }

    public void moveAfter(final GridModule modToInsertAfter,
                          final GridModule modToMove, boolean noDupInput) {
        assert (AssertUtil.require(getNestingLevel() == 0));
        beginUndo("Move " + modToMove.getTitle() + " module after "
                + modToInsertAfter.getTitle());

        // place the modules to the right of the target module
        int x = modToInsertAfter.getX()
                + modToInsertAfter.getWidth();
        int y = modToInsertAfter.getY();

        // With noDupInput set, a duplicate is positioned and added; otherwise the module itself is
        // moved. The position is set before addChild so the extent computed on insertion already
        // uses the final cell.
        GridModule dup = noDupInput ? modToMove.duplicate() : modToMove;

        dup.setX(x);
        dup.setY(y);

        if (noDupInput) {
            addChild(dup);
        }
        bypassModule(dup, false);

        // Install a new connection
        moveOutputConnections(modToInsertAfter, dup, false);
        // The target's outgoing links move to the module first, and only then is the target linked
        // to it, so that new link is not redirected.
        ModuleWiring.connect(modToInsertAfter, dup);

        CollisionResolver.resolve(new ArrayList(getModules()), dup);
        flush();
    }

    private void copyStyle(GridModule m1, GridModule m2) {
        // Copies the style of m1 to m2
        ModuleStyle l1 = m1.getStyle();
        ModuleStyle l2 = m2.getStyle();

        // Copies the style value only when both modules have a style; otherwise nothing changes.
        if (l1 != null && l2 != null) {
            l2.setValue(l1.getValue());
        }
    }

    /**
     * Takes the modules titled with the name out of the grid, as removeChild takes out one.
     */
    @Override
    public void removeByName(String removeName) {
        // Iterates a copy because removeChild changes the module list. Titles must match exactly;
        // a null removeName throws, while a module with a null title just does not match.
        for (GridModule module : new ArrayList<>(getModules())) {
            if (removeName.equals(module.getTitle())) {
                removeChild(module, true);
            }
        }
    }

    @Override
    public void unbindAll(ModuleItem droppedMod, String[] files,
                          Envelope inserter) {
        // Only the first loaded item is inserted before the dropped module, with noDupInput false
        // so its inputs are always rewired.
        addStringsWith(files, inserter, t -> insertBefore((GridModule) droppedMod,
                (GridModule) t.getItems().get(0), false));
    }

    public void placeAtDrop(final GridModule movRef,
                            final GridModule modToMove, int xs, int ys) {
        // Place the module to the left of the drop location
        int x = xs - modToMove.getWidth();
        int y = ys;

        // See if we can move it there
        if (overlapsAny(x, y, modToMove.getWidth(),
                modToMove.getHeight())) {
            // Insert before the target module
            placeLeftOf(movRef, modToMove);
        } else {
            modToMove.setX(x);
            modToMove.setY(y);
        }
    }

    public void placeLeftOf(final GridModule movRef,
                            final GridModule modToMove) {
        // The module first sits on movRef's cell, so during the search its own rectangle lies
        // right of every candidate and cannot count as an obstacle.
        int x = movRef.getX();
        int y = movRef.getY();

        modToMove.setX(x);
        modToMove.setY(y);

        // Find out if connected
        boolean connected = isConnectedTo(modToMove, movRef);

        int startCol = x - modToMove.getWidth();
        int startRow = y;

        // Unconnected modules search downwards for a free spot
        int range = connected ? 0 : 8;

        for (int vy = 0; vy <= range; ++vy) {
            if (!overlapsAny(startCol, startRow + vy,
                    modToMove.getWidth(), modToMove.getHeight())) {
                modToMove.setX(startCol);
                modToMove.setY(startRow + vy);
                break;
            }
        }
    }

    // Checks whether the first connected input of toModule is fed from modToInsert
    private boolean isConnectedTo(GridModule modToInsert, GridModule toModule) {
        // Input names are checked in order, and the first one with a connected input decides: the
        // answer is true only if that input's source belongs to modToInsert; later inputs are
        // never looked at.
        List<String> outNames = (List<String>) ModuleWiring.inputNames(toModule, false);

        for (String outName : outNames) {
            Optional outOpt = toModule.inputs().filter(
                    out -> out.getName().equals(outName) && out.getSource() != null).
                    map(ModuleInput::getSource).findFirst();
            if (outOpt.isPresent()) {
                ModuleOutput out = (ModuleOutput) outOpt.get();
                return out.isInside(modToInsert);
            }
        }

        return false;
    }

    public void insertBefore(final GridModule modToAvoid,
                             GridModule insModule, boolean noDupInput) {
        // Requires no open nesting. The given module is added as it is, with no copy made.
        assert (AssertUtil.require(getNestingLevel() == 0));
        beginUndo("Insert " + insModule.getTitle() + " module before "
                + modToAvoid.getTitle());

        // Install the new module on the right spot
        final GridModule dup = insModule;
        addChild(dup);

        boolean found = false;
        // With noDupInput set and the two modules already connected, the wiring is left alone;
        // otherwise the target's inputs move to the new module and the new module feeds the
        // target.
        if (noDupInput && ModuleWiring.isConnected(insModule, modToAvoid)) {
            found = true;
        } else {
            moveInputConnections(modToAvoid, dup, false);
            // Install a new connection from the dup to the modToAvoid
            ModuleWiring.connect(dup, modToAvoid);
        }

        placeLeftOf(modToAvoid, dup);

        CollisionResolver.resolve(new ArrayList(getModules()), dup);
        flush();
    }

    @Override
    public void bindWithRange(final ModuleItem dropTargetBind,
                              final DropTarget drop,
                              String[] files,
                              final int x,
                              final int y,
                              UUID obj,
                              Envelope inserter) {
        // An id adds its file as the last entry of a copied array; if the lookup fails the error
        // is printed and the original files are used.
        String[] filesFin = files;
        if (obj != null) {
            try {
                File f = DeviceFiles.fileFor(obj);
                filesFin = Arrays.copyOf(files, files.length + 1);
                filesFin[files.length] = f.getAbsolutePath();
            } catch (DeviceNotFoundException fnfe) {
                fnfe.printStackTrace();
            }
        }

        // Compares references, so this is true only when the copy with the extra file was made.
        final boolean usesAdhocDevice = filesFin != files;

        addStringsWith(filesFin, inserter, t -> {
            if (t.hasFailed()) {
                return;
            }

            // Newly inserted modules
            List l = t.getItems();

            // The first loaded item is the main module; with the extra file, its module is the
            // last item.
            GridModule mainMod = (GridModule) l.get(0);

            if (drop instanceof ModuleInput) {
                if (usesAdhocDevice) {
                    GridModule midm = (GridModule) l.get(l.size() - 1);

                    // The extra module goes onto the input first, then the main module is placed
                    // before it with noDupInput true, all inside the outer undo step opened here.
                    beginUndo("Insert module");
                    insertOnInput((GridModule) dropTargetBind,
                            (ModuleInput) drop, midm, x, y);
                    insertBefore(midm, mainMod, true);
                    flush();
                } else {
                    // Fix up the connections
                    insertOnInput((GridModule) dropTargetBind,
                            (ModuleInput) drop, mainMod, x, y);
                }
            } else {
                // Any drop that is not a ModuleInput is cast to ModuleOutput; the assert checks
                // this only with assertions on.
                assert (AssertUtil.ensure(drop instanceof ModuleOutput));

                // Fix up the connections
                insertOnOutput((GridModule) dropTargetBind,
                        (ModuleOutput) drop, mainMod, x, y);

            }
        });
    }

    public void insertOnInput(final GridModule modToMove,
                              ModuleInput drop, GridModule inserted,
                              int xs, int ys) {
        assert (AssertUtil.require(getNestingLevel() == 0));
        beginUndo("Insert " + modToMove.getTitle() + " module on inport");

        // The inserted module is added before it takes over the dropped input.
        addChild(inserted);

        // Preserve in-coming connections
        ModuleWiring.connectInput(inserted, modToMove, drop.getName(),
                (t, v, inm, inp) -> {
                    ModuleOutput nout = inp.getSource();
                    if (nout != null) {
                        ModuleWiring.connectOutput(
                                (GridModule) nout.getOwner(GridModule.class),
                                nout.getName(), t, null);
                    }
                });

        // Placement tries left of the drop cell and falls back to left of modToMove.
        placeAtDrop(modToMove, inserted, xs, ys);

        CollisionResolver.resolve(new ArrayList(getModules()), inserted);
        flush();
    }

    public void insertOnOutput(final GridModule modToMove,
                               ModuleOutput drop, GridModule inserted, int xs, int ys) {
        assert (AssertUtil.require(getNestingLevel() == 0));
        beginUndo("Insert " + modToMove.getTitle() + " module on outport");

        // The inserted module is added before the outport's links are handed to it.
        addChild(inserted);

        // Preserve out-going connections
        ModuleWiring.connectOutput(modToMove, drop.getName(), inserted,
                (orp, out, jo, grec) -> moduleConnectionStream()
                        .filter(v -> v.getSource() == out)
                        .forEach(ml -> ModuleWiring.connectInput(inserted,
                                (GridModule) ml.getOwner(GridModule.class),
                                ml.getName(), null)));

        // The inserted module takes modToMove's style.
        copyStyle(modToMove, inserted);

        // Placed exactly on the given cell with no overlap test; the collision step below deals
        // with any overlap.
        inserted.setX(xs);
        inserted.setY(ys);

        CollisionResolver.resolve(new ArrayList(getModules()), inserted);
        flush();
    }

    @Override
    public void applyRange(final Port dest,
                           PortEndpoint source,
                           UUID obj,
                           final int x,
                           final int y) {
        // Without an id, dest and source are simply linked. With one, the file is loaded with no
        // action, and the work happens in the callback.
        if (obj != null) {
            try {
                File f = DeviceFiles.fileFor(obj);

                addStringsWith(new String[]{f.getAbsolutePath()}, null,
                        (ItemsCallback) t -> {
                            if (t.hasFailed()) {
                                return;
                            }

                            // Newly inserted module
                            GridModule mainMod = (GridModule) t.getItems()
                                    .get(0);

                            GridModule boutM = (GridModule) source.getOwner(GridModule.class);

                            beginUndo("Connect module (with modifier)");

                            addChild(mainMod);

                            // Is already connected ?
                            Port ov = source.getConnected();
                            // If source already had a partner, that partner is linked into the new
                            // module too, so the new module takes the existing signal as well.
                            if (ov != null) {
                                ModuleWiring.link(ov,
                                        ModuleWiring.defaultInput(
                                                mainMod));
                            }

                            ModuleWiring.link(dest,
                                    ModuleWiring.defaultInput(mainMod));
                            ModuleWiring.link(ModuleWiring.defaultOutput(mainMod),
                                    source);

                            // Place the new module near the outboard module
                            placeAtDrop(boutM, mainMod, x, y);

                            CollisionResolver.resolve(new ArrayList(getModules()), mainMod);
                            flush();
                        });
            } catch (DeviceNotFoundException fnfe) {
                fnfe.printStackTrace();
            }
        } else {
            ModuleWiring.link(dest, source);
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void bind(ModuleItem droppedMod, String data) {
        // A pending request with the same device, equal data and the same dropped module is
        // dropped. The dropped module is cast to GridModule when the operation is queued.
        Project2 n = getProject();
        if (n.getPendingOperation() instanceof BindDataOperation op
                && (op.getDevice() == this && op.getData().equals(data)
                && droppedMod == op.getDroppedModule())) {
            return;
        }

        n.queue(new BindDataOperation(this, (GridModule) droppedMod, data));
    }

    public void bindModule(final ModuleItem droppedMod,
                           final GridModule boutMod) {
        Project2 n = getProject();
        // A pending request for the same target and dropped module is dropped; otherwise one
        // BindModuleOperation is queued.
        if (n.getPendingOperation() instanceof BindModuleOperation op
                && (op.getDevice() == this && op.getTargetModule() == boutMod
                && droppedMod == op.getDroppedModule())) {
            return;
        }

        n.queue(new BindModuleOperation(this, (GridModule) droppedMod, boutMod));
    }

    private void replaceModule(GridModule m, GridModule toClear, boolean isFromPinDrop, Action cb) {
        // m must already be in this grid and toClear must have no parent.
        assert (AssertUtil.require(m != null));
        assert (AssertUtil.require(m.getParent() == this));
        assert (AssertUtil.require(toClear != null));
        assert (AssertUtil.require(toClear.getParent() == null));

        // A matching type keeps m and loads toClear's state into it; a pin drop remaps ports
        // through ModuleReplacer; any other case swaps toClear into m's place.
        if (m.getType().matches(toClear.getType())) {
            replaceState(m, toClear, cb);
        } else if (isFromPinDrop) {
            replaceByRemapping(m, toClear, cb);
        } else {
            replaceInPlace(m, toClear, cb);
        }
    }

    protected void replaceByRemapping(GridModule m,
                                      GridModule toClear, final Action cb) {
        // The action is wrapped in CompletionCallback with toClear before the replacer runs.
        new ModuleReplacer().replace(m, toClear,
                new CompletionCallback(this, cb, toClear));
    }

    protected void replaceInPlace(GridModule m, GridModule toClear, final Action cb) {
        // The swap runs as one transaction: toClear takes m's cell, is added, takes over m's
        // connections, and then m is removed and deleted.
        startTransaction("Replace Module");

        // Put the new module at the old module's position
        toClear.setX(m.getX());
        toClear.setY(m.getY());

        addChild(toClear);

        // updateSources true means links with no matching port on toClear are cut rather than left
        // pointing at m.
        rewireConnections(m, toClear, true);
        removeChild(m, true);
        // Called while the transaction is still open, so it only resolves collisions around
        // toClear and opens no step of its own.
        onModuleResized(toClear);

        commitTransaction();

        if (cb != null) {
            cb.complete(toClear);
        }
    }

    private void replaceState(final GridModule m, final GridModule toClear, final Action cb) {
        final Device2 host = getHostDevice();
        // The host is needed as the read context for loading the state.
        assert (AssertUtil.require(host != null));

        startTransaction("Replace Module");

        int ox = m.getX();
        int oy = m.getY();

        // toClear is added so that saving runs inside the grid; it is removed and deleted again
        // once its state is captured.
        addChild(toClear);

        ModulePreset tree = toClear.save(new DeviceBinding(toClear));

        removeChild(toClear, true);

        try {
            // Load the state of the new module into the existing one
            m.load((AbstractPreset) tree,
                    new ReadContext(host, "", false));
            if (cb != null) {
                cb.complete(m);
            }
        } catch (SerializationException ioe) {
            if (cb != null) {
                cb.complete(ioe);
            }
        } catch (IOException ioe) {
            if (cb != null) {
                cb.complete(ioe);
            }
        }

        // Restore the original position
        m.setX(ox);
        m.setY(oy);

        commitTransaction();
    }

    void moveModulesQueued(GridModule dMod, Collection nModules,
                           int xd, int yd) {
        // A pending request with the same device, cell shift and an equal module collection is
        // dropped; dMod plays no part in the match.
        Project2 n = getProject();
        if (n.getPendingOperation() instanceof MoveModulesOperation op
                && (op.getDevice() == this && op.getX() == xd && op.getY() == yd
                && op.getModules().equals(nModules))) {
            return;
        }

        n.queue(new MoveModulesOperation(this, xd, yd, dMod, nModules));
    }

    void moveModulesWithUndo(GridModule dMod, Collection nModules,
                             int xd, int yd, Action cb) {
        // The anchor and every module must be in this grid, and a zero shift is not allowed.
        assert (AssertUtil.require(dMod.getOwnerDevice() == this));
        assert (AssertUtil.require(ModuleSets.owner(nModules) == this));
        assert (AssertUtil.require(xd != 0 || yd != 0));

        beginUndo("Move Modules");

        moveModules(dMod, nModules, xd, yd, null);

        // Collisions are resolved around the moved set once all of it has moved.
        CollisionResolver.resolve(new ArrayList(getModules()), nModules);

        if (cb != null) {
            cb.complete(new InsertResult(this, dMod, nModules, ModuleMapping.DEFAULT));
        }

        flush();
    }

    void moveModules(GridModule dMod, Collection nModules,
                     int xd, int yd, MoveModulesOperation txn) {
        assert (AssertUtil.require(getNestingLevel() == 0));

        // Each module moves by the same shift: 2,3 moved by -1,4 goes to 1,7. Inside an operation,
        // the move is only prepared and scheduled.
        for (GridModule nm : (Collection<GridModule>) nModules) {
            int x2 = nm.getX() + xd;
            int y2 = nm.getY() + yd;

            if (txn == null) {
                nm.setX(x2);
                nm.setY(y2);
            } else {
                prepareMove(nm);
                scheduleMove(ModuleMove.of(nm, x2,
                        y2));
            }
        }
    }

    public void copyModulesQueued(GridModule dMod, Collection nModules,
                                  boolean local) {
        // A pending request matches on device, anchor module, local flag and an equal module
        // collection.
        Project2 n = getProject();
        if (n.getPendingOperation() instanceof CopyModulesOperation op
                && (op.getDevice() == this && op.getModule() == dMod
                && op.isLocal() == local && op.getModules().equals(nModules))) {
            return;
        }

        n.queue(new CopyModulesOperation(this, dMod, nModules, local));
    }

    void transferModulesQueued(ModuleGridDevice originContext,
                               GridModule dMod, Collection nModules,
                               int xd, int yd, boolean local) {
        // The match also needs the same origin grid.
        Project2 n = getProject();
        if (n.getPendingOperation() instanceof TransferModulesOperation op
                && (op.getDevice() == this && op.getX() == xd && op.getY() == yd
                && op.getModules().equals(nModules)
                && originContext == op.getOrigin())) {
            return;
        }

        n.queue(new TransferModulesOperation(this, xd, yd, originContext, dMod, nModules));
    }

    void transferModulesWithUndo(ModuleGridDevice originContext,
                                 GridModule dMod, Collection nModules,
                                 int xd, int yd,
                                 boolean local,
                                 Action cb) {
        assert (AssertUtil.require(originContext != null));
        // Preconditions: local is set or the origin is another grid; the set is not empty, belongs
        // to the origin and holds dMod; across projects local must be set.
        assert (AssertUtil.require(local ? true
                : originContext != this));
        assert (AssertUtil.require(!nModules.isEmpty()));
        assert (AssertUtil.require(ModuleSets.owner(nModules)
                == originContext));
        assert (AssertUtil.require(nModules.contains(dMod)));
        assert (AssertUtil.require(originContext.getProject()
                == getProject() ? true : local));

        // The label follows the local flag, and transferModules gets no operation, so the work is
        // done at once.
        beginUndo(transferLabel(originContext, nModules, local));

        transferModules(originContext, dMod, nModules, xd, yd,
                local, cb, null);

        flush();
    }

    /**
     * Internal helper - used perform a host-specific paste operation.
     *
     * @param originContext context of the origin of paste operation
     * @param dMod          designated module
     * @param nModules      module to insert
     * @param xd            x destination
     * @param yd            y destination
     * @param local         true to copy the modules
     * @param cb            callback or null
     * @param inactive      inactive copy operation to be used fore relocation
     */
    void transferModules(ModuleGridDevice originContext,
                         GridModule dMod, Collection nModules,
                         int xd, int yd,
                         boolean local,
                         Action cb,
                         TransferModulesOperation inactive) {
        assert (AssertUtil.require(originContext != null));
        assert (AssertUtil.require(!nModules.isEmpty()));
        assert (AssertUtil.require(ModuleSets.owner(nModules)
                == originContext));
        assert (AssertUtil.require(nModules.contains(dMod)));
        assert (AssertUtil.require(originContext.getProject()
                == getProject() ? true : local));
        assert (AssertUtil.require(inactive != null ? cb
                == null : true));
        assert (AssertUtil.require(inactive != null
                ? !local : true));

        // The modules are copied when local is set or they come from another grid; only a
        // non-local move inside this grid moves the originals.
        boolean isCopy = local || originContext != this;

        // The shift is measured from dMod: dMod at 4,4 with destination 10,6 gives 6,2, so a
        // module at 5,4 lands at 11,6.
        int xd2 = xd - dMod.getX();
        int yd2 = yd - dMod.getY();

        ChannelTrack mainTrack = getChannelTrack();
        ModuleMoveSession moveSession = null;
        ModuleCopySession copySession = null;
        // oMap links each original to its copy; it feeds both the collision set and the
        // CopiedModuleMapping of the result.
        Map oMap = isCopy ? new HashMap() : null;
        // Sessions are used only when the grid is in a channel track and this is not an operation
        // pass.
        if (mainTrack != null && inactive == null) {
            if (!isCopy) {
                moveSession = new ModuleMoveSession(this, nModules);
            } else {
                copySession = new ModuleCopySession(this, nModules);
            }
        }

        for (GridModule o : (Collection<GridModule>) nModules) {
            int nx = o.getX() + xd2;
            int ny = o.getY() + yd2;

            if (inactive == null) {
                GridModule no;

                if (isCopy) {
                    Project2 n = getProject();
                    assert (AssertUtil.require(n != null));

                    // The copy comes from the copy session when there is one, otherwise from
                    // duplicate.
                    no = copySession != null ? copySession.copy(o) : o.duplicate();
                    oMap.put(o, no);
                } else {
                    // Transfer the existing module
                    no = o;
                    // The owner is set before removal, and removeChild with false still bypasses
                    // the module and cuts its inputs, so it comes back without its earlier wiring.
                    no.setOwnerDevice(this);

                    // Remove it from the originating grid without deleting it
                    originContext.removeChild(o, false);
                }

                no.setX(nx);
                no.setY(ny);

                addChild(no);
            } else {
                // In an operation pass nothing is added; each module's new cell is only scheduled.
                scheduleMove(ModuleMove.of(o,
                        nx, ny));
            }
        }

        // The sessions finish only after every module has been placed.
        if (mainTrack != null && inactive == null) {
            if (!isCopy) {
                moveSession.finish();
            }
            if (copySession != null && isCopy) {
                copySession.finish(inactive != null);
            }
        }

        if (inactive == null) {
            // Collisions are resolved around the copies when there are any, else around the moved
            // modules. After that, any input fed from outside this grid is cleared.
            if (oMap != null && !oMap.isEmpty()) {
                CollisionResolver.resolve(new ArrayList(getModules()),
                        oMap.values());
            } else {
                CollisionResolver.resolve(new ArrayList(getModules()),
                        nModules);
            }
            removeInvalidConnections();
        }

        if (cb != null) {
            // Copies report the original-to-copy map; moves report the default mapping.
            ModuleMapping rts = isCopy ? new CopiedModuleMapping(oMap)
                                       : ModuleMapping.DEFAULT;

            cb.complete(new InsertResult(this, dMod, nModules, rts));
        }
    }

    /**
     * Internal helper - removes all incoming connections of the module.
     */
    private void disconnectInputs(GridModule module) {
        // Every ModuleInput below the module, at any depth, is disconnected.
        ModelUtil.descendants(module, ModuleInput.class, null).forEach(
                v -> v.connect((Port) null));
    }

    private void removeInvalidConnections() {
        // Without a project nothing is checked. When an undo history exists, this must run inside
        // one of its transactions.
        if (getProject() == null) {
            return;
        }
        assert (AssertUtil.check(UndoHistory.historyOf(this) == null || UndoHistory.isInTransactionFor(this)));
        // Every input below this grid whose source lies in another grid is disconnected.
        ModelUtil.descendants(this, ModuleInput.class, null).forEach(v -> {
            ModuleOutput g = v.getSource();
            if (g != null && !g.isInside(this)) {
                v.connect((Port) null);
            }
        });
    }

    private String transferLabel(DebugScope appContext,
                                 Collection modules, boolean sameProject) {
        String label;
        // sameProject receives the local flag. A project busy pasting gets the paste labels;
        // otherwise the copy labels are used, singular for one module.
        if (sameProject) {
            Project2 n = appContext.getProject();
            assert (AssertUtil.require(n != null));
            if (n != null && n.isPasting()) {
                label = modules.size() == 1
                        ? Strings.translate("module_grid.operations.paste_module")
                        : Strings.translate("module_grid.operations.paste_modules");
            } else {
                label = modules.size() == 1
                        ? Strings.translate("module_grid.operations.copy_module")
                        : Strings.translate("module_grid.operations.copy_modules");
            }
        } else {
            label = modules.size() == 1
                    ? Strings.translate("module_grid.operations.copy_module")
                    : Strings.translate("module_grid.operations.copy_modules");
        }
        return label;
    }

    /** The routing a converted module's device took over, as bindHolder keeps it. */
    private ModuleRouting boundRouting;

    /** The grid routing of the module: the outputs its inputs take their signal from. */
    public ModuleRouting createRouting(final ModuleDevice module) {
        // A fresh routing on every call; the module must be a GridModule or the cast fails.
        return new ModuleRouting((GridModule) module);
    }

    /** Keeps the routing for the device that takes it over; the module list gives it. */
    public void bindHolder(final unnamed.DeviceModel holder, final ModuleRouting routing) {
        // The routing is tied to the holder and then stored for getModules.
        routing.setHolder(holder);
        boundRouting = routing;
    }

    /** Moves the connections of the source module over to the target, as rewireConnections does. */
    public void copyFrom(final ModuleDevice source, final ModuleDevice target, final boolean updateSources) {
        // Both devices must be GridModules; the move follows rewireConnections' rules for
        // updateSources.
        rewireConnections((GridModule) source, (GridModule) target, updateSources);
    }

    /** The modules of the grid, in order, with the routing bound for a converted module. */
    @Override
    public ModuleList getModules() {
        // Builds a new ModuleList on each call, so every scan of the modules (moduleAt,
        // overlapsAny, the collision passes) makes one.
        return new ModuleList(super.getModules(), boundRouting);
    }

    /**
     * Moves the input and output connections of dest over to toRemove.
     */
    public void rewireConnections(GridModule dest, GridModule toRemove,
                                  boolean updateSources) {
        // Move input connections
        moveInputConnections(dest, toRemove, updateSources);

        // Move output connections
        moveOutputConnections(dest, toRemove, updateSources);
    }

    /**
     * Internal helper - moves the connected inputs of dest to the inputs of
     * toRemove with the same name.
     */
    private void moveInputConnections(final GridModule dest,
                                      final GridModule toRemove, final boolean updateSources) {
        // For each connected input of dest, every same-named input of toRemove takes the same
        // source. dest's input is then cut if a match was found or updateSources is set. Example:
        // dest.in fed by X and toRemove with an input in: toRemove.in gets X and dest.in is
        // cleared; with no match and updateSources false, dest.in keeps X.
        dest.inputs().filter(a -> a.getSource() != null)
                .forEach(a -> {
                    // Find if any destination had an input
                    final boolean[] found = {false};
                    toRemove.inputs().filter(
                            b -> b.getName().equals(a.getName()))
                            .forEach(b -> {
                                found[0] = true;
                                b.connect((Port) a
                                        .getSource());
                            });

                    // Disconnect the original input if it was moved or
                    // if sources are to be updated
                    if (found[0] || updateSources) {
                        a.connect((Port) null);
                    }
                });
    }

    /**
     * Internal helper - redirects all links coming from the outputs of dest
     * to the matching outputs of toRemove.
     */
    private void moveOutputConnections(final GridModule dest,
                                       final GridModule toRemove, final boolean updateSources) {
        // Every link in the grid fed by one of dest's outputs is pointed at the output of toRemove
        // whose name ModuleReplacer.mapPortName gives for the two type ids.
        moduleConnectionStream()
                .filter(a -> a.getSource() != null
                        && a.getSource().isInside(dest))
                .forEach(a -> {
                    // Find the matching output port
                    String oldOut = a.getSource().getName();
                    String portName = ModuleReplacer.mapPortName(
                            dest.getType().getId(),
                            toRemove.getType().getId(),
                            oldOut);

                    ModuleOutput b = toRemove.outputs()
                            .filter(d -> d.getName().equals(portName))
                            .findFirst().orElse(null);
                    // With no matching output, updateSources true cuts the link and false leaves
                    // it on dest.
                    if (b != null || updateSources) {
                        a.connect((Port) b);
                    }
                });
    }

    private void bypassModule(GridModule module, boolean updateSources) {
        // Each link fed by the module is given the source of the module's chosen input. Example: A
        // feeds M and M feeds B, so after the bypass B is fed by A and M's input is cut.
        Collection affectedConnections = new ArrayList();
        moduleConnectionStream()
                .filter(a -> a.getSource() != null
                        && a.getSource().isInside(module))
                .forEach(a -> {
                    // Find the old input port of the module
                    ModuleInput in = findBypassInput(a, module);

                    ModuleOutput out = in != null
                            ? in.getSource() : null;
                    // With updateSources false, a link with no source to take over stays as it
                    // was.
                    if (!updateSources && out == null) {
                        return;
                    }
                    a.connect((Port) out);

                    if (in != null && !affectedConnections.contains(in)) {
                        affectedConnections.add(in);
                    }
                });
        // Inputs are cut only after every link has been handled, so each link still finds the
        // original source; cutting inside the loop would leave later links with nothing to take
        // over.
        Iterator deletedConnections = affectedConnections.iterator();
        while (deletedConnections.hasNext()) {
            ModuleInput i = (ModuleInput) deletedConnections.next();

            i.connect((Port) null);
        }
    }

    /**
     * Only the first name from inputNames is used, and the answer is the module input with that
     * name, or null when there is no name or no such input.
     */
    private ModuleInput findBypassInput(ModuleLink a, GridModule dest) {
        ModuleOutput out = a.getSource();
        // Link must still be connected
        assert (AssertUtil.check(out != null));
        // The output must belong to the module
        assert (AssertUtil.check(out.isInside(dest)));

        out.getName();

        // Find the old input port of the module
        String inputName = null;
        for (Iterator it = ModuleWiring.inputNames(dest, false).iterator();
             it.hasNext(); ) {
            inputName = (String) it.next();
            break;
        }
        if (inputName != null) {
            final String innames = inputName;
            ModuleInput i;

            i = dest.inputs()
                    .filter(m -> m.getName().equals(innames))
                    .findFirst().orElse(null);
            return i;
        }
        return null;
    }

    private Stream<ModuleLink> moduleConnectionStream() {
        // Takes the direct children of each module that are ModuleLinks, in module order.
        return getModules().stream().flatMap(ParameterHolder::children).filter(
                ModuleLink.class::isInstance).map(
                ModuleLink.class::cast);
    }

    @Override
    public ParameterHolder moduleAt(int xp, int zp) {
        // The rectangle is half-open, and the first module in list order wins. A module at 2,1 of
        // size 3 by 2 covers x 2 to 4 and y 1 to 2, so 5,1 gives null.
        for (GridModule module : getModules()) {
            int x = module.getX();
            int y = module.getY();
            int width = module.getWidth();
            int height = module.getHeight();
            // Return the module if the point lies inside its rectangle.
            if (xp >= x && xp < x + width && zp >= y
                    && zp < y + height) {
                return module;
            }
        }
        return null;
    }

    /**
     * Moves the point to the top of the next column.
     *
     * @param point The point to advance.
     */
    @Override
    public void advanceInsertPoint(IntPoint point) {
        // Moves to the next column and back to row 0: 4,7 becomes 5,0.
        point.set(point.getX() + 1, 0);
    }

    @Override
    public void beginUndo(String label) {
        // The transaction opens first, and only with an undo history is the snapshot refreshed,
        // for onModuleResized to resume later.
        startTransaction(label);
        UndoHistory n = UndoHistory.historyOf(this);
        if (n != null) {
            assert (AssertUtil.check(n.isInTransaction()));
            refreshCachedState();
        }
    }

    public void refreshCachedState() {
        // Needs an undo history: with none, historyOf returns null and this throws. beginUndo
        // checks for that first.
        cachedState = UndoHistory.historyOf(this).snapshot();
    }

    /**
     * Commits the current transaction.
     */
    @Override
    public void flush() {
        // Closes the transaction beginUndo opened; each beginUndo here is matched by one flush.
        commitTransaction();
    }

    @Override
    protected void onChange(Object obj,
                            Object data,
                            final ModelObject emitter) {
        super.onChange(obj, data, emitter);
        // MARKER is matched by identity; any other change object is left to super alone.
        if (obj == MARKER) {
            updateBounds();
        }
    }

    private void updateBounds() {
        // The extent is updated before the modules-changed event, so its observers see the new
        // extent.
        recalculateExtent();
        fireBoundsChanged();
    }

    /** Tells the observers of the modules changed signal that the modules' bounds have changed. */
    private void fireBoundsChanged() {
        fireModulesChanged(new ModulesChangedEvent(this));
    }

    private void recalculateExtent() {
        // The union of all module bounds, with right and bottom as exclusive edges, gives the
        // extent. Modules at 1,2 sized 2 by 1 and at 4,0 sized 1 by 3 give left 1, top 0, right 5,
        // bottom 3, hence min 1,0 and max 4,2. Sides are set min x, min y, max x, max y, and each
        // fires only on change.
        Optional res = getModules().stream().map(
                GridModule::getBounds).reduce(Rect::union);
        if (res.isPresent()) {
            Rect bb = (Rect) res.get();
            setMinGridX(bb.getLeft());
            setMinGridY(bb.getTop());
            // Note: subtraction to adjust in cell units
            setMaxGridX(bb.getRight() - 1);
            setMaxGridY(bb.getBottom() - 1);
        } else {
            // With no modules every side goes back to 0.
            setMinGridX(0);
            setMinGridY(0);
            setMaxGridX(0);
            setMaxGridY(0);
        }
    }

    @Override
    public DisplayName getDisplayName() {
        return new StaticDisplayName("Modules");
    }

    @Override
    protected GridModule createNewModule() {
        return GridModule.create("New Module");
    }

    public void updateAllModules() {
        // update is called on every ModuleLink child of the modules, not on the modules
        // themselves.
        moduleConnectionStream().forEach(Updatable::update);
    }

    public void onModuleResized(GridModule m) {
        // A cached snapshot is reused only while it has not expired.
        UndoStepSnapshot state = cachedState != null && !cachedState.isExpired()
                ? cachedState : null;

        UndoHistory n = UndoHistory.historyOf(this);
        boolean isOngoing = n != null ? n.isInTransaction() : false;
        // Outside a transaction, the cached step is resumed if possible, else a new Resize step
        // opens; inside one, collisions are just resolved within it. With no undo history at all,
        // a transaction still opens and flush closes it.
        if (!isOngoing) {
            if (state != null) {
                state.resume();
            } else {
                beginUndo("Resize module");
            }
        }

        CollisionResolver.resolve(new ArrayList(getModules()), m);

        // The step opened above is closed the same way: a resumed snapshot is finished, and a new
        // step is flushed.
        if (!isOngoing) {
            if (state != null) {
                state.finish();
            } else {
                flush();
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // allModulesValid reports problems only through its nested asserts, so this check does
        // something only with assertions on.
        assert (AssertUtil.check(allModulesValid()));
    }
}
