package unnamed;

import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiExpressions;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.AbstractTrackBankProxy;
import com.drarovan.flt.control_surface.proxy.ArrangerClipCursorProxy;
import com.drarovan.flt.control_surface.proxy.ClipProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.MainTrackBankProxy;
import com.drarovan.flt.control_surface.proxy.TrackBankProxy;
import com.drarovan.flt.control_surface.proxy.TrackProxy;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

/**
 * One controller script the scanner loaded, and the "host" object it runs against: the root of the
 * tree of API objects the script makes, which answers the API version the script asked for with
 * loadAPI and whether the script is still in its init. init, flush and exit call the script's
 * functions of those names, where the script defines them; what the script prints goes to the
 * console under the controller's name.
 */
public class ScriptControllerHost extends ControlSurfaceObject implements ControllerHost, ControllerScript, MidiExpressionSource,
   ControllerInstance
{
   public ScriptControllerHost (final ContentFormat path, final ControllerDefinition controller, final ScriptLanguage language,
                                final ScriptEngine engine, final StringPairListener console)
   {
      super (null);
      this.path = path;
      this.controller = controller;
      this.language = language;
      this.engine = engine;
      this.console = console;
      this.expressions = new MidiExpressionsImpl (this);
   }


   /** Called by the script's loadAPI. */
   public void loadAPI (final int version)
   {
      apiVersion = version;
   }


   @Override
   public int getApiVersion ()
   {
      return apiVersion;
   }


   @Override
   public Object getController ()
   {
      return controller;
   }


   @Override
   public ContentFormat getPath ()
   {
      return path;
   }


   @Override
   public int getRequiredApiVersion ()
   {
      return apiVersion;
   }


   @Override
   public boolean isInitializingDriver ()
   {
      return initializing;
   }


   /** The script runs on the thread that loaded it. */
   @Override
   public boolean isControlSurfaceThread ()
   {
      return Thread.currentThread () == scriptThread;
   }


   /** The document is worked on on the application's event thread; with no application running, on the script's. */
   @Override
   public boolean isDocumentThread ()
   {
      final Application application = Application.getInstance ();
      return application == null ? isControlSurfaceThread () : application.isEventDispatchThread ();
   }


   /** Runs the work at once on the document thread, else posts it to the application's event thread. */
   @Override
   public void exec (final Runnable work)
   {
      if (isDocumentThread ())
         work.run ();
      else
         Application.getInstance ().asyncExec (work);
   }


   /** Runs the work when the event the application's event thread handles ends. */
   @Override
   public void runAtEndOfEvent (final Runnable work)
   {
      Application.getInstance ().runAtEndOfCurrentEvent (work);
   }


   /** Runs the callback at once on the script's thread, else when the script is next flushed. */
   @Override
   public void queueCallback (final Object source, final Runnable callback)
   {
      if (isControlSurfaceThread ())
         callback.run ();
      else
         callbacks.add (callback);
   }


   @Override
   public MidiExpressions getExpressions ()
   {
      return expressions;
   }


   /** The port of that index, made on first use and the same after. */
   @Override
   public MidiIn getMidiInPort (final int index)
   {
      return midiInPorts.computeIfAbsent (index, port -> new ScriptMidiInPort (this, port));
   }


   /** A bank over the main tracks of the open project's root group. */
   @Override
   public MainTrackBankProxy createMainTrackBank (final int numTracks, final int numSends, final int numScenes)
   {
      return follow (new MainTrackBankProxy (this, "MainTrackBank", numTracks, numSends, numScenes, false), banks);
   }


   /** A bank over the tracks of the open project's root group, its effect tracks and master track with them. */
   @Override
   public TrackBankProxy createTrackBank (final int numTracks, final int numSends, final int numScenes, final boolean hasFlatTrackList)
   {
      return follow (new TrackBankProxy (this, "TrackBank", numTracks, numSends, numScenes, hasFlatTrackList), banks);
   }


   /** A track that follows the selected track of the open project. */
   @Override
   public TrackProxy createCursorTrack (final int numSends, final int numScenes)
   {
      return follow (new TrackProxy (this, "CursorTrack", -1, numSends, numScenes), cursorTracks);
   }


   /** A clip that follows the clip shown in the note editor of the open project's window. */
   @Override
   public ArrangerClipCursorProxy createArrangerCursorClip (final int gridWidth, final int gridHeight)
   {
      return follow (new ArrangerClipCursorProxy (this, gridWidth, gridHeight), cursorClips);
   }


   /** The hardware surface the script makes its controls on. */
   @Override
   public HardwareSurfaceImpl createHardwareSurface ()
   {
      final HardwareSurfaceImpl surface = new HardwareSurfaceImpl (this);
      surfaces.add (surface);
      return surface;
   }


   /**
    * Each MIDI-in port listens to the engine input the names give for its index, where the
    * engine's connection (null before the engine connects) has that input; a port listens to an
    * input once.
    */
   public void listenToMidiInputs (final EngineConnection connection, final List<String> inputs)
   {
      if (connection == null)
         return;
      for (int port = 0; port < inputs.size (); port++)
      {
         final String name = inputs.get (port);
         final boolean known;
         synchronized (connection)
         {
            known = connection.sourceIdsByName.containsKey (name);
         }
         final ScriptMidiInPort in = (ScriptMidiInPort) getMidiInPort (port);
         if (known && in.listenTo (connection, name))
            connection.bindListener (name, in);
      }
      connection.flushPending ();
   }


   /** A message the port received, once its matchers have processed it, reaches the controls of the script's surfaces. */
   void midiMatched (final ScriptMidiInPort port, final MidiEvent2 event)
   {
      for (final HardwareSurfaceImpl surface : surfaces)
         surface.handleMidiEvent (port, event);
   }


   private <T, P extends T> P follow (final P proxy, final List<T> followers)
   {
      followers.add (proxy);
      if (project != null)
         exec (() -> setProject (project));
      return proxy;
   }


   /**
    * The project the script's banks and cursor tracks show: the banks its root group, the cursor
    * tracks the track selected in its view, else its selected track (its first track while none is
    * selected); null shows nothing. The cursor tracks then follow the selection of the project's
    * view, as the window's arranger does. Runs on the document thread.
    */
   public void setProject (final Project2 project)
   {
      this.project = project;
      if (view != null)
         view.removeListener (selectionListener);
      view = project != null && project.getView () instanceof ProjectView ? (ProjectView) project.getView () : null;
      if (view != null)
         view.addListener (selectionListener);
      final DeviceEventSink root = project != null ? project.getRootGroup () : null;
      for (final AbstractTrackBankProxy bank : banks)
         bank.setTarget (root);
      final List<TrackBase> tracks = root != null ? root.getMainTracks () : List.of ();
      final TrackBase selected = tracks.stream ().filter (TrackBase::isSelected).findFirst ()
         .orElse (tracks.isEmpty () ? null : tracks.get (0));
      for (final TrackProxy track : cursorTracks)
         track.setTarget (selected);
      selectionChanged ();
   }


   /**
    * The cursor tracks move to the track selected in the project's view; they stay while it selects no track.
    * Once the window has shown what the view selects, the cursor clips move to the clip its note editor shows.
    */
   private void selectionChanged ()
   {
      final AbstractTrack selected = view != null ? view.getSelectedObject () : null;
      for (final TrackProxy track : cursorTracks)
         if (selected != null && track.getTargetType ().isInstance (selected))
            track.setTarget (selected);
      if (!cursorClips.isEmpty ())
         runAtEndOfEvent (this::clipShown);
   }


   /** The cursor clips show the layer of the clip the project's note editor edits; none while it edits none. */
   private void clipShown ()
   {
      final TrackRef window = Application.getInstance ().getCurrentTrackRef ();
      final ArrangerEditor editor = window != null ? window.getTimelineView () : null;
      final SessionContext session = editor != null && editor.getProject () == project ? editor.getSession () : null;
      final Object layer = session != null ? session.getActiveChild () : null;
      for (final ClipProxy clip : cursorClips)
         clip.setTarget (layer instanceof NoteEditorClipLayer ? (NoteEditorClipLayer) layer : null);
   }


   public Project2 getProject ()
   {
      return project;
   }


   @Override
   public void println (final String text)
   {
      console.onValueSet (controller.getName (), text);
   }


   public void init ()
   {
      init (() -> call ("init"));
   }


   /** Runs the init of the controller (a script's function, or that of an extension made for this host) while the host is initializing. */
   public void init (final Runnable init)
   {
      running = true;
      initializing = true;
      try
      {
         init.run ();
      }
      finally
      {
         initializing = false;
      }
   }


   public void flush ()
   {
      for (Runnable callback; (callback = callbacks.poll ()) != null;)
         callback.run ();
      call ("flush");
   }


   /** Runs the init of an extension made for this host; its exit runs when the controller stops. */
   public void init (final Runnable init, final Runnable exit)
   {
      exitAction = exit;
      init (init);
   }


   public void exit ()
   {
      exitAction.run ();
   }


   /** The controller stops: the script's exit runs and its views let the project go. */
   @Override
   public void stop ()
   {
      if (!running)
         return;
      running = false;
      exit ();
      exec (() -> setProject (null));
   }


   @Override
   public boolean isRunning ()
   {
      return running;
   }


   @Override
   public List getFeedbackFrames ()
   {
      return feedbackFrames;
   }


   private void call (final String function)
   {
      // A script without the function has nothing to do at that point. The engine's own function
      // of the name is not the script's: JavaScript's built-in exit ends the whole program.
      final Object defined = engine.get (function);
      if (defined == null || String.valueOf (defined).contains ("[native code]"))
         return;
      try
      {
         ((Invocable) engine).invokeFunction (function);
      }
      catch (final ScriptException | NoSuchMethodException ex)
      {
         language.handleException (ex);
      }
   }


   private final ContentFormat path;
   private final ControllerDefinition controller;
   private final ScriptLanguage language;
   private final ScriptEngine engine;
   private final StringPairListener console;
   private final MidiExpressions expressions;
   private final Map<Integer, ScriptMidiInPort> midiInPorts = new HashMap<> ();
   private final Thread scriptThread = Thread.currentThread ();
   private final Queue<Runnable> callbacks = new ConcurrentLinkedQueue<> ();
   private final List<HardwareSurfaceImpl> surfaces = new ArrayList<> ();
   private final List<AbstractTrackBankProxy> banks = new ArrayList<> ();
   private final List<TrackProxy> cursorTracks = new ArrayList<> ();
   private final List<ClipProxy> cursorClips = new ArrayList<> ();
   private final List feedbackFrames = new ArrayList ();
   private Project2 project;
   private ProjectView view;
   private final ParameterValue selectionListener = event -> selectionChanged ();
   private boolean running;
   private Runnable exitAction = () -> call ("exit");
   private int apiVersion;
   private boolean initializing;
}
