/*
 * Runs actions inside the mode of model objects, where the mode is a Project2 that is the object
 * itself or one of its ancestors. The runInMode overloads fill in defaults and all end in the
 * collection form or in the list form with extra references. Those forms find the mode of one
 * object and hand the action to that Project2's own runInMode. If there is nothing to look up or
 * no mode is found, they run the action directly. _findCommonMode checks whether a whole group
 * shares one mode, and addToDeviceMaster hands a task to Rue.withAncestor for a device owner
 * ancestor.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Rue;
import com.drarovan.flt.document.core.master.device.DeviceDescriptor;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.flt.document.core.master.device.MasterDeviceOwner;

public final class ModeHelper {
   /**
    * Returns r itself when it is a Project2, otherwise whatever findAncestor gives for Project2,
    * which may be null. A null r fails with NullPointerException, because instanceof is false and
    * findAncestor is then called on it.
    */
   public static Project2 findMode(Res r) {
      return r instanceof Project2
         ? (Project2)r 
         : r.<Project2>findAncestor(Project2.class);
   }

   /**
    * Unlike findMode, this only consults findAncestor, so a record that is itself a Project2 does
    * not count as its own mode. Modes are compared by identity. It returns null as soon as one
    * record has no mode or a different one, and also for an empty collection. Example: A and B
    * under M give M; adding C under N returns null at C.
    */
   public static Project2 _findCommonMode(Collection<? extends Res> recs) {
      Project2 mode = null;

      for (Res anyRec : recs) {
         Project2 thisMode = anyRec.findAncestor(Project2.class);
         if (thisMode == null) {
            return null;
         }

         if (mode == null) {
            mode = thisMode;
         } else if (mode != thisMode) {
            return null;
         }
      }

      return mode;
   }

   /**
    * Same as the five-argument form with no Completion.
    */
   public static void runInMode(ModelObject anyObject, boolean allowClusterModes, List<ModelObject> extraRefrences, Runnable action) {
      runInMode(anyObject, allowClusterModes, extraRefrences, action, null);
   }

   /**
    * Only the first extra reference chooses the mode. With an empty list the object's own mode is
    * used, as the overloads without extra references use it. When no mode is found, the action
    * runs directly outside any mode.
    */
   public static void runInMode(
      ModelObject anyObject, boolean allowClusterModes, List<ModelObject> extraRefrences, Runnable action, Completion paramOwner
   ) {
      if (!extraRefrences.isEmpty()) {
         // The cast assumes the first extra reference is also a Res; any other ModelObject throws
         // ClassCastException here.
         Project2 mode = findMode((Res) extraRefrences.get(0));
         if (mode == null) {
            action.run();
         } else {
            // The whole extra-reference list goes to the chosen mode, together with a fixed true
            // argument.
            mode.runInMode(anyObject, allowClusterModes, extraRefrences, true, action, paramOwner);
         }
      } else {
         runInMode(anyObject, allowClusterModes, action, paramOwner);
      }
   }

   /**
    * Defaults allowClusterModes to true.
    */
   public static void runInMode(Collection<ModelObject> anyObjects, Runnable callback) {
      runInMode(anyObjects, callback, null);
   }

   public static void runInMode(Collection<ModelObject> anyObjects, Runnable callback, Completion paramOwner) {
      runInMode(anyObjects, true, callback, paramOwner);
   }

   public static void runInMode(Collection<ModelObject> anyObjects, boolean allowClusterModes, Runnable action) {
      runInMode(anyObjects, allowClusterModes, action, null);
   }

   /**
    * This single-object overload defaults allowClusterModes to false, while runInMode(ModelObject,
    * Runnable) defaults it to true.
    */
   public static void runInMode(ModelObject r, Runnable action, Completion paramOwner) {
      runInMode(r, false, action, paramOwner);
   }

   public static void runInMode(ModelObject r, boolean allowClusterModes, Runnable action, Completion paramOwner) {
      // Wraps the object in a one-element list so that it takes the collection path.
      runInMode(Collections.singletonList(r), allowClusterModes, action, paramOwner);
   }

   /**
    * Only the first element's mode is looked up, and the whole collection is then given to that
    * mode. Objects under other modes are not detected here; _findCommonMode does that check.
    */
   public static void runInMode(Collection<ModelObject> anyObjects, boolean allowClusterModes, Runnable action, Completion paramOwner) {
      if (anyObjects.isEmpty()) {
         action.run();
      } else {
         Project2 mode = findMode((Res) anyObjects.iterator().next());
         if (mode == null) {
            action.run();
         } else {
            mode.runInMode(anyObjects, allowClusterModes, action, paramOwner);
         }
      }
   }

   /**
    * Runs the action in the given project's mode, with the tracks it works on prepared there.
    */
   public static void runWithTracks(Project2 project, boolean allowClusterModes, List tracks, Runnable action) {
      // The raw list is cast unchecked to Collection<ModelObject>, so element types are not
      // checked here. No findMode step runs either, so project must not be null.
      project.runInMode((Collection<ModelObject>) tracks, allowClusterModes, action, null);
   }

   /**
    * The same as runWithTracks, under the name the arranger clip operations use.
    */
   public static void prepareAndRun(Project2 project, boolean allowClusterModes, List tracks, Runnable action) {
      runWithTracks(project, allowClusterModes, tracks, action);
   }

   /**
    * Defaults allowClusterModes to true and passes no Completion.
    */
   public static void runInMode(ModelObject r, Runnable callback) {
      runInMode(r, true, callback);
   }

   /**
    * Goes through the collection overload with a null Completion.
    */
   public static void runInMode(ModelObject r, boolean allowClusterModes, Runnable callback) {
      runInMode(Collections.singletonList(r), allowClusterModes, callback, null);
   }

   /**
    * Rue.withAncestor receives the DeviceOwner type, a null third argument and a DeviceOwnerTask
    * that carries the descriptor and callback. The non-null asserts only run when assertions are
    * enabled; without them, nulls pass through.
    */
   public static void addToDeviceMaster(ModelObject controllable, DeviceDescriptor device, DeviceOwnerCallback paramOwner) {
      assert Assertions3.check(controllable != null);
      assert Assertions3.isTrue(paramOwner != null);
      Rue.withAncestor(controllable, DeviceOwner.class, null, new DeviceOwnerTask(device, paramOwner));
   }

   /**
    * Same route as the overload above, but with the MasterDeviceOwner type and a MasterDeviceTask
    * that carries only the callback.
    */
   public static void addToDeviceMaster(ModelObject controllable, MasterDeviceCallback callback) {
      assert Assertions3.check(controllable != null);
      assert Assertions3.isTrue(callback != null);
      Rue.withAncestor(controllable, MasterDeviceOwner.class, null, new MasterDeviceTask(callback));
   }
}
