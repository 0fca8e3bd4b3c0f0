/*
 * Connects the host-facing interfaces to the editor. It reports window geometry, reads navigation
 * settings, describes key shortcuts, and encodes and decodes clipboard documents through the
 * command set's codec. It also opens projects, marks the start and end of test runs and batches,
 * and opens or moves device windows. License and selection events may arrive on any thread, so
 * they are moved onto the event-dispatch thread before the two value holders are updated. The
 * window list in accountSession is shared by active-window lookup, project opening and
 * device-window parenting. Device windows are first opened by openDeviceWindow; when a device is
 * replaced, linkDeviceChain moves the open window's owner and placement to the other device.
 */
package com.drarovan.flt.app;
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
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.controlsurface.prefs.NavigationMode;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import unnamed.EventArgs;
import unnamed.ContentFormat;
import unnamed.DeviceLibrary;
import unnamed.SampleLoaderDevice;
import unnamed.Marker;
import unnamed.ValueHolder;
import unnamed.KeyHandle;
import unnamed.WindowBounds;
import unnamed.DialogOperation;
import unnamed.TrackGroup;
import unnamed.ParameterType;
import unnamed.MatcherContext;
import unnamed.DeviceInstance;
import unnamed.AppWindow;
import unnamed.WindowList;
import unnamed.ApplicationContext;
import unnamed.WindowPlacements;
import unnamed.ClipboardDocument;
import unnamed.BorderlessHoverView;
import unnamed.DeviceWindow;
import unnamed.DeviceDocumentWriter;
import unnamed.TrackDocumentWriter;
import unnamed.MarkerDocumentWriter;
import unnamed.EditorSettings;
import unnamed.AutomationDocumentWriter;
import unnamed.GroupDocumentWriter;
import unnamed.EmptyDocumentFactory;
import unnamed.ItemLink;
import unnamed.WindowPlacement;
import unnamed.Display2;
import unnamed.Target;
import unnamed.Checks2;
import unnamed.Telemetry;
import unnamed.Activation;
import unnamed.KeyCodes;
import unnamed.DragPoint;
import unnamed.KeyInput;
import unnamed.ParamKey;
import unnamed.HostApplication;
import unnamed.TaskQueue;
import unnamed.Parameter2;
import unnamed.DeviceObserver;
import unnamed.Project2;
import unnamed.AutomationLane;
import unnamed.ParameterView;
import unnamed.OwnedId;
import unnamed.MathUtil2;
import unnamed.LibraryResource;

public class MainApplication extends ApplicationBase implements ApplicationContext,
    com.drarovan.flt.app.testing.TestHooks, HostApplication, DeviceObserver {

  private final DashboardToggle stateHelper = new DashboardToggle(this, false);
  /**
   * Set to true by endTest after a test run has been detached from the windows; no shown code
   * clears it.
   */
  private boolean closing;
  protected final List listeners = new ArrayList();
  /**
   * Window list used to find the active document, add opened projects and pick a parent for device
   * windows; several callers check it for null first, but openProject does not.
   */
  private WindowList accountSession;
  /**
   * Filled during field initialization, so activationFile() runs before the constructor body.
   */
  private File prefsDirectory = this.activationFile();
  private unnamed.ActivationService activationManager;
  private Telemetry telemetry;
  private final SessionState sessionState = new SessionState();
  private final TaskQueue taskQueue = new TaskQueue(this, 20);
  private int generation;

  /**
   * Builds a dialog operation from the two strings, the content format, the list and the result
   * callback, then shows it inside the given target; callers must already be on the event-dispatch
   * thread.
   */
  private void runDialogOperation(Target ci, String s, String s1, ContentFormat brj, List list, ResultCallback w) {
    assert Checks2.isTrue(this.isEventDispatchThread());
    DialogOperation q = DialogOperation.create(s, s1, brj, list, w);
    q.showIn(ci);
  }



  /**
   * Returns null when there is no visible active document; otherwise pairs the window handle's id
   * with the bounds of its frame layout.
   */
  @Override
  public OwnedId activeWindowInfo() {
    AppWindow vo = this.getActiveDocument();
    if (vo == null) {
      return null;
    }
    long id = vo.getHandle().getId();

    // A visible window with a handle is expected to always have a frame layout; only the assertion
    // checks this.
    com.drarovan.windowing_system.WindowLayout pn = vo.getFrame().getLayout();
    assert Checks2.isTrue(pn != null);
    return new OwnedId(id, toBounds(pn));
  }

  @Override
  public WindowBounds windowBoundsAt(int i, int i1) {
    // Asks the display for the layout under the point (i, i1); a point outside every layout gives
    // null instead of bounds.
    com.drarovan.windowing_system.WindowLayout pn = getWindowingSystem().getDisplay().layoutAt(i, i1);
    if (pn == null) {
      return null;
    }
    return toBounds(pn);
  }

  /**
   * Copies the layout's grid size as the scale, then its position and size, into an independent
   * bounds value.
   */
  private static WindowBounds toBounds(com.drarovan.windowing_system.WindowLayout pn) {
    double scale = pn.getGridSize();
    int x = pn.getX();
    int y = pn.getY();
    int width = pn.getWidth();
    int height = pn.getHeight();
    return new WindowBounds(scale, x, y, width, height);
  }

  /**
   * Prefers the session's active window and falls back to the first window in the list; a
   * candidate is returned only if it is visible and has a handle. The assertions catch violations
   * in debug runs, while the if-checks stop a hidden or handle-less window from being returned
   * when assertions are off.
   */
  private AppWindow getActiveDocument() {
    if (this.accountSession != null) {
      AppWindow vo = this.accountSession.getActive();
      if (vo != null) {
        assert Checks2.isTrue(vo.isVisible());
        assert Checks2.isTrue(vo.getHandle() != null);
        if (vo.isVisible() && vo.getHandle() != null) {
          return vo;
        }
      }
      // Fallback when there is no active window or it failed the checks; index 0 is the first
      // window in the session list.
      AppWindow vo1 = this.accountSession.get(0);
      if (vo1 != null) {
        assert Checks2.isTrue(vo1.isVisible());
        assert Checks2.isTrue(vo1.getHandle() != null);
        if (vo1.isVisible() && vo1.getHandle() != null) {
          return vo1;
        }
      }
    }
    return null;
  }

  @Override
  public ParameterType convertValue(double d, boolean z) {
    return this.getSettings().getNavigationPreferences().convertValue(d, z);
  }

  @Override
  public boolean isZoomEnabled() {
    return this.getSettings().getNavigationPreferences().isZoomEnabled();
  }

  @Override
  public boolean isScrollEnabled() {
    return this.getSettings().getNavigationPreferences().isScrollEnabled();
  }

  @Override
  public boolean isPan2D() {
    return this.getSettings().getNavigationPreferences().getNavigationMode() == NavigationMode.PAN_2D;
  }

  /**
   * Maps the grid setting to a length in beats, taking a quarter note as one beat. For example,
   * SIXTEENTH gives 1/4 = 0.25 beat, so four grid steps fill one quarter. OFF and any value not
   * listed give 0.0.
   */
  @Override
  public double getGridResolutionBeats() {
    switch (this.getSettings().getNavigationPreferences().getGridResolution()) {
      case OFF:
        return 0.0;
      case THIRTYSECOND:
        return 1.0 / 8.0;
      case SIXTEENTH:
        return 1.0 / 4.0;
      case EIGHT:
        return 1.0 / 2.0;
      case QUARTER:
        return 1.0 / 1.0;
      default:
        return 0.0;
    }
  }

  @Override
  public boolean isInertiaEnabled() {
    return this.getSettings().getNavigationPreferences().isInertiaEnabled();
  }

  /**
   * The cast throws ClassCastException if the key is not a Parameter2.
   */
  public ParameterView toParameter(ParamKey df) {
    return ParameterView.of((Parameter2) df);
  }

  @Override
  protected void onActivated() {
    super.onActivated();
    // The refresh is queued with asyncExec, so it runs after the superclass activation handling
    // has returned, not inside it.
    this.asyncExec(this::refreshDashboards);
  }

  @Override
  protected void onDeactivated() {
    super.onDeactivated();
    // Uses the same deferral as activation, but refreshes pages instead of dashboards.
    this.asyncExec(this::refreshPages);
  }

  /**
   * Latest Activation from a license event; only applyTrackState writes it, on the event-dispatch
   * thread.
   */
  private final ValueHolder activeSettings = new ValueHolder();
  /**
   * Latest selection payload; only applySelection writes it, on the event-dispatch thread.
   */
  private final ValueHolder selection = new ValueHolder();

  @Override
  public void onFileAdded(File file) {
    // The file must already exist; the refresh is skipped while cacheSettings is still null.
    assert Checks2.isTrue(file.exists());
    if (this.cacheSettings != null) {
      this.cacheSettings.refresh(file);
    }
  }

  @Override
  public MatcherContext deviceMatcherContext() {
    // All five matcher-context methods return the same shared DeviceLibrary.tagsIds object, so
    // devices, presets, samples, clips and projects are matched against one context.
    return DeviceLibrary.tagsIds;
  }

  @Override
  public MatcherContext presetMatcherContext() {
    return DeviceLibrary.tagsIds;
  }

  @Override
  public MatcherContext sampleMatcherContext() {
    return DeviceLibrary.tagsIds;
  }

  @Override
  public MatcherContext clipMatcherContext() {
    return DeviceLibrary.tagsIds;
  }

  @Override
  public MatcherContext projectMatcherContext() {
    return DeviceLibrary.tagsIds;
  }

  private LibraryResource cacheSettings;

  /**
   * Parses the key name and returns the literal "unknown key" when parsing fails. Otherwise it
   * builds the modifier set from bitmask i, adds the platform command modifier when z is true, and
   * formats the key through the display's key mapping.
   */
  @Override
  public String describeKey(String s, boolean z, int i) {
    KeyInput bv = KeyCodes.parse(s);
    if (bv == null) {
      return "unknown key";
    }
    DragPoint bb = DragPoint.fromModifiers(i);
    com.drarovan.windowing_system.KeyMapping t = this.getWindowingSystem().getDisplay().getKeyMapping();
    if (z) {
      bb = bb.plus(t.commandModifier());
    }
    return t.format(bv, bb);
  }

  public EditorSettings getSettingsInstance() {
    return (EditorSettings) EditorSettings.current().getValue();
  }

  @Override
  public byte[] serialize(Object o) {
    // Only clipboard documents are encoded, using the command set's clipboard codec; any other
    // object gives null rather than an exception.
    if (o instanceof ClipboardDocument) {
      return this.getCommandSet().getClipboardCodec().encode((ClipboardDocument) o);
    }
    return null;
  }

  /**
   * Each create method below wraps one model object in its matching writer and returns the built
   * clipboard document; the argument must be non-null.
   */
  public ClipboardDocument createDeviceDocument(com.drarovan.flt.document.core.master.device.Device2 nd) {
    assert Checks2.isTrue(nd != null);
    return new DeviceDocumentWriter(nd).build();
  }

  public ClipboardDocument createTrackDocument(SampleLoaderDevice u) {
    assert Checks2.isTrue(u != null);
    return new TrackDocumentWriter(u).build();
  }

  public ClipboardDocument createMarkerDocument(Marker v) {
    assert Checks2.holds(v != null);
    return new MarkerDocumentWriter(v).build();
  }

  public ClipboardDocument createAutomationDocument(AutomationLane c) {
    assert Checks2.holds(c != null);
    return new AutomationDocumentWriter(c).build();
  }

  public ClipboardDocument createGroupDocument(TrackGroup group) {
    assert Checks2.holds(group != null);
    return new GroupDocumentWriter(group).build();
  }

  /**
   * Produces a document with no content from the shared factory, for example as a target that
   * pasteInto can merge into.
   */
  public ClipboardDocument createEmptyDocument() {
    return EmptyDocumentFactory.INSTANCE.create();
  }

  @Override
  public ClipboardDocument deserialize(byte[] bs)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException,
      InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
      UnknownStringEncodingException, UnknownTypeIdentifierException,
      DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
      InvalidFileHeaderException, InvalidMetaDataClassNameException,
      InvalidMetaDataValueException, MissingMetaDataValueException,
      UnknownSerializationFormatException, UnnamedMetaValueException,
      UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException,
      ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
      NullValueNotAllowedException, StringTooLongException, StringTooShortException,
      UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
      UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
    // Decodes with the same codec that serialize uses, so serialized bytes read back here. Any
    // parse or format error is thrown to the caller, and the cast fails if the decoded object is
    // not a clipboard document.
    return (ClipboardDocument) this.getCommandSet().getClipboardCodec().decode(bs);
  }

  @Override
  public void pasteInto(Object o, byte[] bs)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException,
      InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
      UnknownStringEncodingException, UnknownTypeIdentifierException,
      DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
      InvalidFileHeaderException, InvalidMetaDataClassNameException,
      InvalidMetaDataValueException, MissingMetaDataValueException,
      UnknownSerializationFormatException, UnnamedMetaValueException,
      UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException,
      ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
      NullValueNotAllowedException, StringTooLongException, StringTooShortException,
      UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
      UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
    // Decodes the bytes and merges the result into the target document, with the merge flag set to
    // true. When assertions are off, a target that is not a clipboard document is ignored without
    // any error.
    assert Checks2.isTrue(o != null);
    assert Checks2.isTrue(o instanceof ClipboardDocument);
    if (o instanceof ClipboardDocument) {
      ((ClipboardDocument) o).merge((ClipboardDocument) this.getCommandSet().getClipboardCodec().decode(bs), true);
    }
  }

  @Override
  public void writeTo(Object o, com.drarovan.base.io.FileHandle i,
                      com.drarovan.flt.library.metadata.master.MetadataSink yxy) {
    // Writes the document and its metadata through the given file handle; objects that are not
    // clipboard documents are skipped.
    assert Checks2.isTrue(o != null);
    assert Checks2.isTrue(i != null);
    if (o instanceof ClipboardDocument) {
      ((ClipboardDocument) o).write(i, yxy);
    }
  }

  @Override
  public void openProject(Project2 n) {
    // Adds the project's document to the session window list and selects its view in the main
    // window; nothing happens if no document matches when assertions are off.
    ProjectDocument document = this.findDocument(n);
    assert Checks2.isTrue(document != null);
    if (document != null) {
      this.accountSession.addDocument(document);
      this.getMainWindow().viewFor(document).select();
    }
  }

  @Override
  public void revealProject(Project2 n) {
    // Asks the package manager to open the document's location instead of opening the project in
    // the editor.
    ProjectDocument document = this.findDocument(n);
    assert Checks2.isTrue(document != null);
    if (document != null) {
      this.getPackageManager().open(document.getLocation(), null);
    }
  }

  /**
   * The payload must be a LicenseState. The activation is read right away on the calling thread,
   * so the value applied later on the event-dispatch thread is the one current when the event
   * arrived.
   */
  private void handleTrackUpdate(EventArgs xo) {
    unnamed.LicenseState o = (unnamed.LicenseState) xo.getPayload();
    Activation activation = this.activationManager.getActivation();
    if (this.isEventDispatchThread()) {
      this.applyTrackState(o, activation);
    } else {
      // When called off the event-dispatch thread, the update is queued so the value holder is
      // written only on that thread.
      this.asyncExec(() -> {
        this.applyTrackState(o, activation);
      });
    }
  }

  /**
   * Stores the activation first and then applies the license state to settings, so the holder is
   * up to date when applySettings runs.
   */
  private void applyTrackState(unnamed.LicenseState o, Activation activation) {
    assert Checks2.holds(this.isEventDispatchThread());
    this.activeSettings.setValue(activation);
    this.applySettings(o);
  }

  /**
   * Same thread handoff as the license update: the Selection payload is applied directly on the
   * event-dispatch thread, or queued from any other thread.
   */
  private void handleSelectionUpdate(EventArgs xo) {
    unnamed.Selection o = (unnamed.Selection) xo.getPayload();
    if (this.isEventDispatchThread()) {
      this.applySelection(o);
    } else {
      this.asyncExec(() -> {
        this.applySelection(o);
      });
    }
  }

  private void applySelection(unnamed.Selection o) {
    assert Checks2.confirms(this.isEventDispatchThread());
    this.selection.setValue(o);
  }

  /**
   * The test run currently attached to the windows, or null; beginTest and endTest must alternate
   * with the same run.
   */
  private com.drarovan.base.testing.TestRun testSession;

  /**
   * Only one test run may be active at a time. The run is attached to each window in the session
   * at the moment of the call and then recorded; windows opened later are not attached here.
   */
  @Override
  public void beginTest(com.drarovan.base.testing.TestRun lt) {
    assert Checks2.isTrue(this.isEventDispatchThread());
    assert Checks2.isTrue(lt != null);
    assert Checks2.isTrue(this.testSession == null);
    WindowList vz = this.getSession();
    if (vz != null) {
      for (AppWindow window : (List<AppWindow>) vz.getWindows()) {
        window.attachTest(lt);
      }
    }
    this.testSession = lt;
  }

  /**
   * Must receive the same run that beginTest recorded. It detaches the run from the current
   * windows, then sets closing and clears the recorded run.
   */
  @Override
  public void endTest(com.drarovan.base.testing.TestRun lt) {
    assert Checks2.isTrue(this.isEventDispatchThread());
    assert Checks2.isTrue(lt != null);
    assert Checks2.isTrue(this.testSession == lt);
    WindowList vz = this.getSession();
    if (vz != null) {
      for (AppWindow window : (List<AppWindow>) vz.getWindows()) {
        window.detachTest(lt);
      }
    }
    this.closing = true;
    this.testSession = null;
  }

  /**
   * Set between beginBatch and endBatch; the assertions forbid nested begins and unmatched ends.
   */
  private boolean batchActive;

  @Override
  public void beginBatch() {
    assert Checks2.isTrue(this.isEventDispatchThread());
    assert Checks2.isTrue(!this.batchActive);
    this.batchActive = true;
  }

  @Override
  public void endBatch() {
    assert Checks2.isTrue(this.isEventDispatchThread());
    assert Checks2.isTrue(this.batchActive);
    this.batchActive = false;
  }

  @Override
  public ContentFormat contentFormatFor(final String s) {
    return AppWindow.formatFor(s);
  }

  @Override
  public ContentFormat defaultContentFormat() {
    return AppWindow.defaultFormat();
  }

  @Override
  public ContentFormat fallbackContentFormat() {
    return AppWindow.fallbackFormat();
  }

  /**
   * Requires that the device has a host and a window state with an instance but no window yet, and
   * that the state allows a window to open. On return the state records the new window as open.
   */
  @Override
  public void openDeviceWindow(SampleDevice device) {
    assert Checks2.isTrue(this.isEventDispatchThread());
    com.drarovan.flt.document.core.master.device.DeviceWindowState g = device.getWindowState();
    assert Checks2.isTrue(device.getHost() != null);
    assert Checks2.isTrue(g != null);
    assert Checks2.isTrue(g.getInstance() != null);
    assert Checks2.isTrue(g.getWindow() == null);
    assert Checks2.isTrue(g.canOpenWindow());

    DeviceWindow h = DeviceWindow.create(g.getInstance());
    // The placement follows the hover view when float mode and the owner's floating flag agree,
    // meaning both are on or both are off, and a hover view is active. For example, float mode on
    // with a non-floating owner gives the default placement.
    boolean enabled = Display2.get().floatWindows().isEnabled();
    boolean flag = g.getOwner().getState().isFloating();
    WindowPlacement state;
    if ((enabled ? flag : !flag) && BorderlessHoverView.activeWindow != null) {
      state =  this.placementFor(BorderlessHoverView.activeWindow, h);
    } else {
      state =  WindowPlacements.DEFAULT;
    }
    // Binds the window's model to the owner's key before the state records the window.
    ItemLink.bind((com.drarovan.ramona.core.DocumentObject) h.getModel(), (KeyHandle) g.getOwner().getKey());
    g.setWindow(h);

    // Parent choice: the active hover view first, then the session window at the device's stored
    // index, then the main window. The index is clamped to the list, so index 5 with 3 windows
    // gives window 2; a negative index skips this step.
    Target t = BorderlessHoverView.activeWindow;
    if (t == null) {
      int index = device.getLocation().getWindowIndex();
      if (index >= 0 && this.accountSession != null) {
        t = this.accountSession.get(MathUtil2.clamp(index, 0, this.accountSession.size() - 1));
      }
    }
    if (t == null) {
      t = this.getMainWindow();
    }
    h.open(t, state);
    assert Checks2.isTrue(g.isWindowOpen());
    assert Checks2.isTrue(g.getWindow() == h);
  }

  /**
   * Acts only when the second device is a sample device whose window is open; linkDeviceChain then
   * moves that window's owner and placement to the first device.
   */
  @Override
  public void deviceReplaced(com.drarovan.flt.document.core.master.device.Device2 nd,
                             com.drarovan.flt.document.core.master.device.Device2 nd1) {
    if (nd1 instanceof SampleDevice && ((SampleDevice) nd1).getWindowState().isWindowOpen()) {
      this.linkDeviceChain(nd, (SampleDevice) nd1);
    }
  }

  /**
   * Acts only when the second device is a sample device that still has a window object, whether or
   * not that window is open.
   */
  @Override
  public void deviceDetached(com.drarovan.flt.document.core.master.device.Device2 nd,
                             com.drarovan.flt.document.core.master.device.Device2 nd1) {
    if (nd1 instanceof SampleDevice && ((SampleDevice) nd1).getWindowState().getWindow() != null) {
      this.releaseDeviceHandle(nd, (SampleDevice) nd1);
    }
  }

  /**
   * Closes the window of device g and reopens the source device's window in the same owner window
   * at the same placement. Both the owner and the placement are read before the close.
   */
  private void linkDeviceChain(com.drarovan.flt.document.core.master.device.Device2 source,
                               SampleDevice g) {
    assert Checks2.isTrue(this.isEventDispatchThread());
    DeviceWindow h = (DeviceWindow) g.getWindowState().getWindow();
    assert Checks2.isTrue(h != null);
    assert Checks2.isTrue(h.isOpen());
    if (h != null && h.isOpen()) {
      AppWindow window = AppWindow.ownerOf(h);
      assert Checks2.isTrue(window != null);
      if (window == null) {
        return;
      }
      WindowPlacement placement = h.getPlacement();
      assert Checks2.isTrue(placement != null);
      if (placement == null) {
        return;
      }

      // The window of g is closed even when the source has no instance; in that case no
      // replacement window is opened.
      h.close();
      if (source instanceof SampleDevice
          && ((SampleDevice) source).getWindowState().getInstance() != null) {
        com.drarovan.flt.document.core.master.device.DeviceWindowState state = ((SampleDevice) source).getWindowState();
        assert Checks2.isTrue(state != null);
        assert Checks2.isTrue(state.getInstance() != null);
        assert Checks2.isTrue(!state.isWindowOpen());
        DeviceInstance ei = state.getInstance();
        DeviceWindow h1;
        // Reuses a window object the source state already holds; otherwise it creates one and
        // records it in the state before opening it.
        if (state.getWindow() != null) {
          h1 = (DeviceWindow) state.getWindow();
        } else {
          h1 = DeviceWindow.create(ei);
          state.setWindow(h1);
        }
        h1.open(window, placement);
      }
    }
  }

}
