package unnamed;

import com.drarovan.extension.api.PlatformType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Timer;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

/**
 * The scanner of the controller scripts in the program's script folders: a file is a script when a
 * registered script language takes its name (x.control.js for JavaScript). Loading a script runs
 * it once in a new engine of its language, which defines its functions and the API version it asks
 * for; the controller it defines is named after the file. Messages go to the console.
 */
public class ControllerScriptHost extends ControllerScriptScanner
{
   static
   {
      ScriptLanguage.register (new JavaScriptLanguage ());
   }


   public ControllerScriptHost (final StringPairListener console, final TaskCallbacks scriptContext, final Timer timer)
   {
      super (console, scriptContext, timer);
      this.console = console;
   }


   /** Adds a folder to look for scripts in; a watched one is scanned again as its files change. */
   public void addSearchPath (final ContentFormat location, final boolean watch)
   {
      addFile (location, watch);
   }


   /** Scans the search paths on the calling thread; the scan has ended when this returns. */
   public void scan ()
   {
      runScan ();
   }


   @Override
   protected boolean isScriptFile (final String name)
   {
      return ScriptLanguage.findBySuffix (name) != null;
   }


   @Override
   protected ControllerScript loadScript (final ContentFormat file) throws ScriptLoadException, NonLocalFileException
   {
      final ScriptLanguage language = ScriptLanguage.findBySuffix (file.getName ());
      final String name = file.getName ().substring (0, file.getName ().length () - language.getPrefix ().length ());
      final FileLoader controller = FileLoader.create (file, console, name, null,
         PlatformType.valueOf (OperatingSystem.current ().name ()));
      final ScriptEngine engine = language.createEngine ();
      final ScriptControllerHost host = new ScriptControllerHost (file, controller, language, engine, console);
      language.initEngine (MAX_API_VERSION, engine, host);
      try
      {
         engine.eval (new String (Files.readAllBytes (file.toLocalFile ().toPath ()), StandardCharsets.UTF_8));
      }
      catch (final IOException | ScriptException ex)
      {
         throw new ScriptLoadException ("Error loading " + file.getDisplayName () + ": " + ex.getMessage (), ex);
      }
      return host;
   }


   /** The latest API version scripts may ask for, as the scanner accepts them. */
   private static final int MAX_API_VERSION = 18;

   private final StringPairListener console;
}
