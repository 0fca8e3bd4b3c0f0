/*
 * Connects one hosting context to a project document in the application. The package-level create,
 * open, save, close, release and discard methods each assert that the context is ready. They then
 * queue the real step through asyncExec, and that step asserts the context is alive. Results come
 * back through callback objects that receive this instance. The document, its service connection
 * and the save temp file are kept as state across those steps. As the document's host, it runs in
 * embedded plug-in mode. Save, revert, export and location requests throw, info, warning and error
 * messages are dropped, and confirmations run their action at once.
 */
package unnamed;

import com.drarovan.base.io.PathSource;
import com.drarovan.base.io.TempFiles;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.DocumentOption;
import com.drarovan.flt.app.ProjectDocument;
import com.drarovan.flt.app.ServiceConnection;
import com.drarovan.flt.device.DeviceInfo;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.packaging.core.PackageSettings;
import com.drarovan.flt.packaging.core.PackageWriter;

import java.io.File;
import java.io.IOException;
import java.util.EnumSet;
import java.util.List;

class ProjectHost extends DocumentHost implements HostBase
{

   /**
    * openPath is read from host.projectPath only here, and openProject later uses this stored
    * reference.
    */
   ProjectHost(final HostContext host, final int index)
   {
      this.host = host;
      this.index = index;
      openPath = host.projectPath;
   }

   public int getIndex()
   {
      return index;
   }

   @Override
   public void onDocumentCreated(final Project2 project)
   {
      super.onDocumentCreated(project);
      // The project's host index is taken from the context's getIndex, not from this object's own
      // index field.
      project.getHostSettings().setHostIndex(host.getIndex());
   }

   /**
    * Expects no document and no connection to be held yet. The title is set before the connection
    * opens, and host.onConnected is called last, with the new handle.
    */
   private void attachDocument(final ProjectDocument newProjectFile)
   {
      assert AssertUtil.check(isAlive());
      assert AssertUtil.check(newProjectFile != null);
      assert AssertUtil.check(projectFile == null);
      assert AssertUtil.check(projectHandle == null);
      
      this.projectFile = newProjectFile;
      projectFile.getProject().setTitle(describeProject());
      projectHandle = Application.getInstance().openConnection(newProjectFile);
      assert AssertUtil.check(projectHandle != null);
      
      newProjectFile.getProject().getDataEntries().setEntries(List.of(new byte[]{0, 1}));
      host.onConnected(projectHandle.getHandle());
   }

   void createProject()
   {
      assert AssertUtil.check(isReady());
      
      // Returns before the project exists. Creation runs later through asyncExec and reports to
      // CreateProjectCallback.
      runOnUi(this::doCreateProject);
   }

   private void doCreateProject()
   {
      assert AssertUtil.check(isAlive());
      
      Application.getInstance().createProject(describeProject(), 0, 0, this, 
         EnumSet.noneOf(DocumentOption.class), new CreateProjectCallback(this));
   }

   /**
    * Example: a context with index 2 named Drums gives "2: Drums". This text is used as the
    * project title, the creation name and the template package name.
    */
   private String describeProject()
   {
      return host.getIndex() + ": " + host.getName();
   }

   void openProject() throws IOException
   {
      assert AssertUtil.check(isReady());
      
      // The path is read on the calling thread before the step is queued. This call is the only
      // one here that can raise the declared IOException.
      final String path = openPath.getPath();

      runOnUi(() -> doOpenProject(path));
   }

   private void doOpenProject(final String path)
   {
      assert AssertUtil.check(isAlive());
      // Opening requires that no connection is held, so a project must be closed first, which
      // clears the handle.
      assert AssertUtil.check(projectHandle == null);
      
      Application.getInstance().openProject(this, EnumSet.noneOf(DocumentOption.class), 
         new File(path), null, new OpenProjectCallback(this));
   }

   void prepareSave()
   {
      assert AssertUtil.check(isReady());
      
      // Any temp file from an earlier save is deleted before a new one is made, so at most one is
      // kept.
      if (tempFile != null)
      {
         tempFile.delete();
         tempFile = null;
      }
      
      // Created on the calling thread before doSave is queued, so doSave finds tempFile already
      // set.
      tempFile = TempFiles.createTempFile(".bwproject");
      
      runOnUi(this::doSave);
   }

   private void doSave()
   {
      assert AssertUtil.check(isAlive());
      Application.getInstance().saveProject(projectFile, 
         tempFile, false, false, new SaveProjectCallback(this));
   }

   @Override
   public void packageTemplate(final Project2 project, final File texFile, 
      final File thumbFile, final File jsonFile) throws IOException
   {
      // Unlike the queued steps, this requires the context not to be alive and the project to be
      // this host's own document.
      assert AssertUtil.check(!isAlive());
      assert AssertUtil.check(project == projectFile.getProject());
      
      final ContentFormat pkgFile = ContentFormat.createTemp(".bwtemplate");
      
      final PackageSettings settings = new PackageSettings();
      settings.setName(describeProject());
      
      // The package is built from the JSON, tex and thumbnail files. Afterwards only texFile is
      // deleted, and the package's path is handed to host.onTemplateSaved.
      PackageWriter.write(settings, 
         pkgFile, ContentFormat.fromFile(jsonFile),
         ContentFormat.fromFile(texFile), 
         ContentFormat.fromFile(thumbFile));
      
      texFile.delete();
      
      final String path = pkgFile.getFile().getPath();
      host.onTemplateSaved(path);
   }

   void closeProject()
   {
      assert AssertUtil.check(isReady());
      runOnUi(this::doClose);
   }

   private void doClose()
   {
      assert AssertUtil.check(isAlive());
      // Does nothing when no document is attached. Otherwise it closes the document and clears
      // both it and its connection, so a later open passes the handle assertion.
      if (projectFile != null)
      {
         Application.getInstance().closeProject(projectFile, 
            false, null, null);
         
         projectFile = null;
         projectHandle = null;
      }
   }
   
   
   /**
    * Only schedules the close, so the document is still attached when this returns.
    */
   void close()
   {
      closeProject();
   }

   void release()
   {
      assert AssertUtil.check(isReady());
      
      runOnUi(this::doRelease);
   }

   private void doRelease()
   {
      assert AssertUtil.check(isAlive());
      if (projectFile != null)
      {
         // The document is released only if one is attached, but the context is told it closed in
         // every case.
         Application.getInstance().getDocumentManager().releaseDocument((DocumentBase) projectFile);
      }
      
      host.notifyClosed();
   }

   void discard()
   {
      assert AssertUtil.check(isReady());
      runOnUi(this::doDiscard);
   }

   private void doDiscard()
   {
      // Tells the context it closed without closing or releasing any attached document.
      assert AssertUtil.check(isAlive());
      
      host.notifyClosed();
   }

   private boolean isAlive()
   {
      return host.isAlive();
   }

   private boolean isReady()
   {
      return host.isReady();
   }

   // Schedules the action asynchronously on the application
   private void runOnUi(final Runnable action)
   {
      // All the do* methods run through here, so their assertions check the host's state when they
      // run, not when they were requested.
      Application.getInstance().asyncExec(action);
   }

   @Override
   public void requestClose(final Project2 document, final Completion completion)
   {
      // Closing from the document side is never carried out. A given completion is failed with a
      // message, and a null completion is ignored.
      if (completion != null)
      {
         completion.fail("Cannot close a project that is being used as a plug-in in another host");
      }
   }

   @Override
   public void showInfo(final Project2 document, final String message)
   {
   }

   @Override
   public void showWarning(final Project2 document, final String message)
   {
   }

   @Override
   public boolean isHostControlled()
   {
      return true;
   }

   @Override
   public void save(final Project2 document, final boolean asTemplate)
   {
      // This host does not handle user saves; saving goes through prepareSave into a temp file.
      throw new IllegalStateException();
   }

   @Override
   public void saveAs(final Project2 document)
   {
      throw new IllegalStateException();
   }

   @Override
   public void documentModified(final Project2 document)
   {
   }

   @Override
   public void revert(final Project2 document)
   {
      throw new IllegalStateException();
   }

   @Override
   public void exportProject(final Project2 document)
   {
      throw new IllegalStateException();
   }

   @Override
   public File getProjectFile(final Project2 document)
   {
      throw new IllegalStateException();
   }

   @Override
   public File getDefaultLocation()
   {
      throw new IllegalStateException();
   }

   @Override
   public void showError(final Project2 document, final String message)
   {
   }

   @Override
   public ResourceBinding2 getSampleFormat(final Project2 document)
   {
      // Every document gets FLOAT32, whatever the document.
      return ResourceBinding2.FLOAT32;
   }

   @Override
   public void confirm(final Project2 document, final String reason, 
      final Runnable action, final Runnable cancel)
   {
      // The action runs at once and cancel is never called, so nothing waits for a user's answer.
      action.run();
   }
   
   @Override
   public AudioTimingSettings getAudioTiming()
   {
      return audioConfig;
   }

   @Override
   public boolean isPluginMode()
   {
      return true;
   }

   @Override
   public boolean isEmbedded()
   {
      return true;
   }

   @Override
   public void openDeviceEditor(final DeviceNode ms)
   {
      Application.getInstance().openDeviceEditor(ms);
   }

   @Override
   public String resolveLabel(final DeviceInfo device, 
      final String previousLabel, final String currentLabel)
   {
      // Ignores the device and both labels and returns "all" for every call.
      return "all";
   }

   @Override
   public boolean isDeviceRestricted(final DeviceInfo device)
   {
      return false;
   }

   @Override
   public void confirmAction(final String label, 
      final Runnable action, final Runnable cancel)
   {
      action.run();
   }

   @Override
   public void resizeDeviceSlot(final DeviceSlot slot, final int width, final int height)
   {
      Application.getInstance().resizeDeviceSlot(slot, width, height);
   }
   

   /**
    * A single static settings object shared by all instances and returned by getAudioTiming.
    */
   private static final AudioTimingSettings audioConfig = 
      new AudioTimingSettings(44100, 512);
   
   final HostContext host;
   
   private final PathSource openPath;
   
   private final int index;

   /**
    * Null until attachDocument runs, and set back to null by doClose.
    */
   private ProjectDocument projectFile;
   
   /**
    * Holds the target of the latest save until the next prepareSave replaces it.
    */
   private File tempFile;
   
   /**
    * Non-null only while a document is attached; doOpenProject requires it to be null.
    */
   private ServiceConnection projectHandle;

}
