package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.file.FileDocument;
import unnamed.EditorSettings;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.FlagHandler;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import com.drarovan.flt.control_surface.proxy.FlattenedSendsBankTarget;
import com.drarovan.flt.control_surface.proxy.FlattenedTracksBankTarget;
import com.drarovan.flt.control_surface.proxy.TracksBankTarget;
import com.drarovan.ramona.core.TextProperty;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import unnamed.Action;
import unnamed.InsertModifier;
import unnamed.TrackInserter;
import unnamed.LaunchMode;
import unnamed.MappingList;
import unnamed.Quantization;
import unnamed.ReleaseAction;
import unnamed.AudioRouteKey;
import unnamed.Color2;
import unnamed.ClipGroup;
import unnamed.ClipSlot;
import unnamed.Curve;
import unnamed.ClipContent;
import unnamed.CollectionListener;
import unnamed.CommandException;
import unnamed.CoordinateMapper;
import unnamed.CurveSource;
import unnamed.DeviceChain;
import unnamed.DeviceEvent;
import unnamed.DeviceHandle;
import unnamed.DeviceSlot;
import unnamed.DeviceStateHolder;
import unnamed.DeviceViewState;
import unnamed.DisplaySettings;
import unnamed.Envelope;
import unnamed.DocumentSelectionModel;
import unnamed.EventListener;
import unnamed.ItemCollection;
import unnamed.KeyHandle;
import unnamed.Lookup;
import unnamed.PathConnector;
import unnamed.PositionResult;
import unnamed.SampleData;
import unnamed.ScalarParameter;
import unnamed.TimePosition;
import unnamed.TimedEvent;
import unnamed.TransportModel;
import unnamed.RemoteSettings;
import unnamed.SettingProperty;
import unnamed.ValueModel;
import unnamed.Cursor2;
import unnamed.ZoneMap;
import unnamed.ToggleCommand;
import unnamed.EditorAutomation;

/**
 * Editor over a file document. It also carries FlagHandler flags.
 */
public interface TimelineEditor extends EditorBase, FlagHandler {

   /**
    * Is the document/resource read-only?
    */
   @Override
   boolean isReadOnly();

   /**
    * Is the document/resource empty?
    */
   boolean isEmpty();

   /**
    * Resets the editor state.
    */
   void reset();

   /**
    * Drops the preview edit begun on the editor: its state is reset.
    */
   default void cancel() {
      reset();
   }

   /**
    * Ends the preview edit begun on the editor: the previewed state is dropped ({@link #cancel()}),
    * so the change applied next stands alone.
    */
   default void endPreview() {
      cancel();
   }

   /**
    * Flag if there's a current selection.
    */
   boolean hasSelection();

   /**
    * Is the parent document currently being played?
    */
   boolean isPlaying();

   /**
    * Get the parent document.
    */
   FileDocument getDocument();

   /** The clipboard the editor copies to and pastes from: the application document's. */
   default unnamed.EditorClipboard getClipboard() {
      return new unnamed.EditorClipboard(unnamed.ApplicationContext.getInstance().getDocument().getClipboard());
   }

   /** The model of the timeline the editor shows: its events and their settings. */
   unnamed.TimelineModel getModel();

   /**
    * refresh, flush, save and reload are separate steps; this interface does not say which one
    * persists changes.
    */
   void refresh();

   /** Refreshes the given items (SampleDeviceBuilder passes null). */
   void refresh(Collection items);

   /**
    * Creates a named item collection from a raw list under the given UUID.
    */
   ItemCollection createItems(String name, java.util.UUID uuid, int e, List items, boolean selected);

   /**
    * The state a controller keeps in the document under the given key: the categories of its
    * settings.
    */
   ItemCollection<EventListener> getControlSurfaceState(String key);

   /** The selections of the document's editor. */
   DocumentSelectionModel getSelectionModel();

   /** The project the editor edits. */
   unnamed.Project2 getProject();

   /** The signal the editor raises when its views must read what they show again. */
   unnamed.RefreshSource getRefreshSource();

   /** The state of the editor's current tool. */
   unnamed.ToolState getToolState();

   /** The session the editor works in: the project it edits. */
   default unnamed.Project2 getSession() {
      return getProject();
   }

   /** The editors the document is shown with: its project's perspective. */
   default unnamed.Perspective getEditors() {
      return getProject().getPerspective();
   }

   /** The timeline of the editor's project: its grid and its map between beats and time. */
   default unnamed.ProjectTimeline getTimeline() {
      return getProject().getTimeline();
   }

   /** The session settings the editor's time dialogs start from (the scale-time dialog's). */
   unnamed.SessionSettings getTimeGrid();

   void setItemName(UUID id, int index, String name, String identifier);

   DeviceChain findChain(String id);

   KeyHandle getKeyHandle();

   /** The envelope handles the editor offers its elements. */
   unnamed.EditorHandles getEditorHandles();

   /**
    * Connect and disconnect variants take the same arguments, so each connect call can be undone
    * by the disconnect with the same values.
    */
   void connectPoints(final ValueHolder holder, final double x, PathConnector pathConnector, ValueHolder holder2, TimePosition fromCurve);

   void disconnectPoints(final ValueHolder holder, final double x, PathConnector pathConnector, ValueHolder holder2, TimePosition fromCurve);

   /**
    * Only this connect variant declares CommandException; its disconnect counterpart declares
    * none.
    */
   void connectWithPoints(final ValueHolder holder, final double sourceOffset, final double targetOffset, List points, ValueHolder receiverTrack,
                          final double lower, final double upper, boolean inverted, final boolean upperInc, final TimePosition curve) throws CommandException;

   void disconnectWithPoints(final ValueHolder holder, final double sourceOffset, final double targetOffset, List points, ValueHolder receiverTrack,
                             final double lower, final double upper, boolean inverted, final boolean upperInc, final TimePosition curve);

   /**
    * Curve-based connection; the lower and upper bounds plus upperInc decide whether the upper
    * bound is inclusive.
    */
   void connectCurved(final ValueHolder sourceTrack, final double sourceOffset, final double lower1, final Curve curve,
                      final double lower2, final double upper, final boolean upperInc, final TimePosition timePosition);

   void disconnectCurved(final ValueHolder sourceTrack, final double sourceOffset, final double lower1, final Curve curve,
                         final double lower2, final double upper, final boolean upperInc, final TimePosition timePosition);

   /**
    * Adds the automation of a clip's content, from the source range of the clip content, over the
    * target range of the lane; the removal with the same values undoes it.
    */
   void addAutomation(ValueHolder lane, double startTime, double endTime, ClipContent clipContent, double sourceStart,
                      double sourceEnd, boolean insertable, TimePosition position);

   void removeAutomation(ValueHolder lane, double startTime, double endTime, ClipContent clipContent, double sourceStart,
                         double sourceEnd, boolean insertable, TimePosition position);

   /**
    * The insertion point the editor shows as active; null when there is none.
    */
   ValueModel activeInsertionPoint();

   Color2 getColor();

   /**
    * Set the tags.
    */
   void setTags(String[] tags);

   ZoneMap getZoneMap();

   /**
    * Action registrars for each kind of source: path, cursor point, curve, track span and
    * collection.
    */
   void addPathAction(PathConnector connector, Action action);

   void addCursorAction(Cursor2 cursor, double x, double y, Action action);

   void addCurveAction(CurveSource curve, Action action);

   void addTrackAction(TrackGroup2 group, double start, double end, Action action);

   void addCollectionAction(CollectionListener collection, Action action);

   /** Moves the beat marker of the items from the one value to the other, as one edit. */
   void applyShift(List items, unnamed.BeatMarker marker, double from, double to, boolean flag);

   /** Shows the move of the beat marker of the items from the one value to the other, without making it. */
   void previewShift(List items, unnamed.BeatMarker marker, double from, double to, boolean flag);

   void flush();

   /**
    * Add multiple elements.
    */
   void setItems(Collection items);

   /**
    * Checks whether the model object is allowed in the given view state.
    */
   boolean isAllowed(ModelObject object, DeviceViewState viewState);

   /**
    * assignValues replaces the values, while appendValues adds to them.
    */
   void assignValues(ModelObject object, List values);

   void appendValues(ModelObject object, List values);

   void dispose();

   /**
    * Sets a named flag, as used through FlagHandler.
    */
   void setFlag(String id, boolean value);

   /**
    * Enable or disable the editor.
    */
   void setEnabled(boolean enabled);

   /**
    * Looks up a device slot by device and index.
    */
   DeviceSlot findSlot(DeviceStateHolder device, int index);

   void selectSlot(DeviceSlot slot);

   void handleDevice(DeviceHandle handle, DeviceEvent event);

   /**
    * Together with isModified, reports whether there are unsaved changes.
    */
   boolean hasChanges();

   EditorSettings getSettings();

   /** The editor's options: its settings. */
   default EditorSettings getOptions() {
      return getSettings();
   }

   void setSettings(EditorSettings settings);

   /** The command that turns following the play position on and off. */
   ToggleCommand getFollowCommand();

   /** The command that turns automation following the edit cursor on and off. */
   ToggleCommand getAutomationFollowCommand();

   /** The editor's automation part: whether automation follows the edit cursor. */
   EditorAutomation getAutomation();

   /** The editor's commands: the editor itself, whose automation part opens a target's automation. */
   default TimelineEditor getCommands() {
      return this;
   }

   /** The state of the editor's file browser under the application's settings. */
   unnamed.BrowserState getBrowserState(com.drarovan.flt.app.AppSettings settings);

   void save();

   /**
    * Reload the document.
    */
   void reload();

   void setEnvelopeEnabled(boolean enabled, Envelope envelope);

   void addEnvelope(Envelope envelope);

   void removeTag(String name);

   /**
    * The sample is addressed by a raw byte array id.
    */
   SampleData loadSample(byte[] id);

   /**
    * Derives a route key from raw bytes.
    */
   AudioRouteKey routeKey(byte[] data);

   /**
    * Returns the clip slot at the given index.
    */
   ClipSlot getSlot(int tokenIndex);

   /**
    * Get the title.
    *
    * @return A title string.
    */
   String getTitle();

   /**
    * Version and revision are separate counters.
    */
   int getVersion();

   int getRevision();

   /**
    * Adds to the existing items, whereas setItems replaces them.
    */
   void addItems(Collection items);

   /**
    * Return a coordinate mapper for the given track group.
    *
    * @param groupId Track group ID the coordinates should map from.
    * @return A coordinate mapper.
    */
   CoordinateMapper getMapper(long groupId);

   /**
    * Resolves the x and y position within the given track group.
    */
   PositionResult findPosition(long groupId, double posX, double posY);

   /** The targets of the hardware button with the given id, or null when the editor knows none. */
   default unnamed.ButtonTarget findButtonTarget(long buttonId) { return null; }

   /**
    * Return a lookup for the given ID.
    *
    * @return A lookup instance.
    */
   Lookup lookup(long id);

   /**
    * Groups the given containers; the count is passed separately from the list.
    */
   ClipGroup createGroup(int count, List containers);

   /**
    * close and open are paired with isVisible.
    */
   void close();

   void open();

   boolean isVisible();

   int getCount();

   int getDepth();

   boolean isModified();

   /** Marks the document as having unsaved changes, as isModified then reports. */
   void markModified();

   /**
    * Returns the paster used by this editor.
    */
   Paster getPaster();

   /** The rename of the selected clips the editor holds: the selection and the value the name goes to. */
   unnamed.ClipRename renameClip();

   /** The selection a bounce of this editor renders. */
   unnamed.Selection bounceSelection();

   /**
    * Applies the given toggle's enabled state.
    */
   void applyToggle(Toggle toggle);

   KeyHandle getActiveKey();

   /**
    * Returns the track group currently targeted by the editor.
    */
   TrackGroup2 getTrackGroup();

   /**
    * The document's top-level track group, which holds the scenes of its clip launcher.
    */
   TrackGroup2 getMainGroup();

   /** The document's track-level lane that takes automation no track lane holds. */
   unnamed.TrackLane getTrackLane();

   /** The editor's focus: the track or group its edits go to. */
   default EditorFocusState getFocusState() {
      return new EditorFocusState(this);
   }

   /** Which track group the editor shows maximized. */
   TrackGroupNavigator getTrackGroupNavigator();

   /**
    * Pairs with getIndex below.
    */
   void selectIndex(int index);

   int getIndex();

   // Song information of the document, each as an editable text property.

   /** The title, as the editable text property {@link #getTitle()} reads. */
   TextProperty getTitleProperty();

   TextProperty getArtist();

   TextProperty getOriginalArtist();

   TextProperty getAlbum();

   TextProperty getWriter();

   TextProperty getProducer();

   TextProperty getYear();

   TextProperty getGenre();

   TextProperty getCopyright();

   TextProperty getComments();

   // Clip launcher defaults of the document and their alternates.

   LaunchMode getLaunchMode();

   LaunchMode getAlternateLaunchMode();

   Quantization getQuantization();

   Quantization getAlternateQuantization();

   ReleaseAction getReleaseAction();

   ReleaseAction getAlternateReleaseAction();

   // The same clip launcher defaults as settings the project settings view edits and shows.
   KeyHandle getDefaultQuantization();

   KeyHandle getAltQuantization();

   KeyHandle getDefaultLaunchMode();

   KeyHandle getAltLaunchMode();

   KeyHandle getDefaultReleaseAction();

   KeyHandle getAltReleaseAction();

   /** The document's transport: its tempo and time signature. */
   TransportModel getTransport();

   /** The view the editor shows its document in: the editor itself, whose transport it shows. */
   default TimelineEditor getView() {
      return this;
   }

   /** The settings of the document's remote controls, which the project settings view edits. */
   RemoteSettings getRemoteSettings();

   /** Whether the document's modulators are offered, as a setting the project settings view edits. */
   SettingProperty getModulatorOption();

   /** Whether the clip launcher's main and alternative defaults are swapped. */
   KeyHandle getSwapMainAndAlt();

   /** The display settings of the document's editors, which controller sections follow. */
   DisplaySettings getDisplaySettings();

   /** The display settings under the name the track group headers read their clip view sink from. */
   default DisplaySettings getClipsModel() {
      return getDisplaySettings();
   }

   /** The display settings under the name the clipboard reads the arrangement's clip event sink from. */
   default DisplaySettings getArrangement() {
      return getDisplaySettings();
   }

   /** The display settings under the name the timeline toolbar reads the detail view's visibility from. */
   default DisplaySettings getViewSettings() {
      return getDisplaySettings();
   }

   // Undoable transactions: each begin (with its name) is closed by the matching end.

   void beginTransaction(String name, boolean flag);

   void endTransaction(boolean flag);

   void beginAction(String name, boolean flag);

   void endAction(boolean flag);

   /** The open and commit of a transaction that a tool holds over a drag (the loop region's). */
   void open(String name, boolean flag);

   void commit(boolean flag);

   void beginUndoableEdit(String name, boolean flag);

   void endUndoableEdit(boolean flag);

   /** Marks the document as changed since it was last saved. */
   void markChanged();

   /** Inserts the files at the editor's insertion point. */
   void insertFiles(String[] paths);

   /** Prepares the editor for an insertion of tracks. */
   void prepareInsert();

   /**
    * Inserts the tracks of the clipboard item at the header point, into the point's track group
    * (the targeted one when the point lies in none): copies of them when the modifiers hold the
    * copy bit, else the tracks themselves, moved.
    */
   default void insert(final TrackClipboardItem item, final TrackHeaderInsertionPoint point, final int modifiers)
   {
      final TrackGroup2 group = point.getTrackGroup();
      TrackInserter.insert(item.getTracks(), this, group != null ? group : getTrackGroup(), point.getPosition(),
         InsertModifier.COPY.isSetIn(modifiers), null);
   }

   boolean isOpen();

   boolean isDisposed();

   boolean isUnrestricted();

   boolean isControllerMode();

   // Observers that controller banks register on the document.

   void addActivityObserver(FlattenedTracksBankTarget observer);

   void removeActivityObserver(FlattenedTracksBankTarget observer);

   void addSendActivityListener(FlattenedSendsBankTarget listener);

   void removeSendActivityListener(FlattenedSendsBankTarget listener);

   void addTrackStateListener(TracksBankTarget listener);

   void removeTrackStateListener(TracksBankTarget listener);

   // The project settings and mappings the settings views and context menus read.

   /** The track group whose tracks the input menu offers as sources. */
   TrackGroup2 getColorSink();

   PassThroughValue getTempoMode();

   DoubleValueParameter getTempoValue();

   ScalarParameter getRecordParameter();

   MappingList getKeyboardMappings();

   /** The controllers' collections of mappings. */
   List getControllers();

   /** The controllers' mapping entries, by the target they name. */
   com.drarovan.ramona.core.ObservableValue<java.util.Map<unnamed.Target, List<unnamed.MappingEntry>>> getMappingEntries();

   /** Sets the value of each of the given events. */
   void setEventValues(double value, List<TimedEvent> events);

   /** Takes the keys the window hands to the document while no object is hovered. */
   KeyHandler getKeyHandler();

   /** The name the service of the document, which its clients connect to, goes by. */
   String getServiceEndpoint();

   /**
    * Places a pasted item at (x, y): the copied lanes, the lane they go to, the copy's offset and
    * length, whether it adds to what is there, and whether the placement is committed.
    */
   void place(ValueHolder item, double x, double y, List items, unnamed.AutomationLane target, double offset, double length, boolean additive, boolean commit, TimePosition style);

   /** Commits a placement that place made, with the same arguments. */
   void commitPlacement(ValueHolder item, double x, double y, List items, unnamed.AutomationLane target, double offset, double length, boolean additive, boolean commit, TimePosition style);

   /** The editor's MIDI input entry with the engine id, made when it has none. */
   unnamed.MidiInputEntry addEntry(int id);

   /** The editor's MIDI input entry with the engine id, or null. */
   unnamed.MidiInputEntry findEntry(int id);

   /** The end that takes all of the editor's audio inputs. */
   unnamed.Endpoint getAudioInputs();

   /** The end that takes all of the editor's MIDI inputs. */
   unnamed.Endpoint getMidiInputs();

   /** The end that takes all of the editor's note inputs. */
   unnamed.Endpoint getNoteInputs();

   /** The document's note and audio inputs that its tracks may take input from (the input menu lists them in controller mode). */
   unnamed.TrackSink getTrackSink();

   /** The layout the editor's widgets are laid out in, which hands them their theme style. */
   com.drarovan.flt.widget.theme.ThemeProvider getLayout();

   /** The handle on the running audio engine the document plays in: the application's. */
   default unnamed.EngineHandle getEngine() {
      return com.drarovan.flt.app.Application.getInstance().getEngine();
   }
}
