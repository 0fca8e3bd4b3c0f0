/*
 * Singleton descriptor for engine audio files, id 4620, exposing one strong list property, the
 * file references with id 6644. Each Res-typed override casts its owner to EngineAudioFile and
 * calls the matching typed handler, which checks its arguments under assertions, handles id 6644
 * on the owner and passes any other id to the superclass. The list descriptor is built lazily on
 * the first getReferenceDescriptor call and cached in a static field, and collect adds it after
 * the inherited properties. Instances are persistent, not singletons, and are created through
 * createModel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NoteSource2;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class EngineAudioFileManager extends EngineObjectDescriptor {
   /**
    * True when assertions are off for this class; every check below is written as
    * !assertionsDisabled && ..., so it can throw AssertionError only when the JVM runs with
    * assertions enabled.
    */
   static final boolean assertionsDisabled = !EngineAudioFileManager.class.desiredAssertionStatus();

   /**
    * Declared after assertionsDisabled, so that flag is already set when this constructor runs
    * during class initialization.
    */
   public static final EngineAudioFileManager INSTANCE = new EngineAudioFileManager();
   /**
    * Null until the first getReferenceDescriptor call, then the same ListSetting is returned on
    * every call.
    */
   private static ListSetting descriptor = null;

   private EngineAudioFileManager() {
      super("engine_audio_file_manager", 4620);
   }

   @Override
   public void register() {
      // Registers this descriptor beneath EngineObjectDescriptor.INSTANCE.
      register(EngineObjectDescriptor.INSTANCE);
   }

   @Override
   protected void collect(List dst) {
      super.collect(dst);
      // Appends the reference list descriptor after the inherited entries; this call also builds
      // the descriptor if it does not exist yet.
      this.collectList(this.getReferenceDescriptor(), dst);
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getEntryClass() {
      return EngineAudioFile.class;
   }

   protected EngineAudioFile createAudioFile() {
      return new EngineAudioFile();
   }

   @Override
   public boolean isPersistent() {
      return true;
   }

   @Override
   public boolean isSingleton() {
      return false;
   }

   public EngineAudioFile getFileManager() {
      // Delegates to the static EngineAudioFile.createManager on every call.
      return EngineAudioFile.createManager();
   }

   public ListSetting getReferenceDescriptor() {
      if (descriptor == null) {
         // Id 6644 is the same id that each switch below tests, so changing it here means changing
         // every case label too. The owner is this singleton, the elements are
         // AudioFileReferenceEngine items held by strong references, and each element is named
         // "engine_audio_file_reference".
         descriptor =
            new ListSetting(
               "engine_audio_file_references",
               6644,
               INSTANCE,
               AudioFileReferenceEngine.INSTANCE,
               ReferenceStrength.STRONG,
               "engine_audio_file_reference",
               0,
               null,
               385);
      }

      if (!assertionsDisabled
         && !FloatCoreEnumRegistry.isCodeGenEnabled(descriptor != null)) {
         throw new AssertionError();
      } else {
         return descriptor;
      }
   }

   /**
    * Assigns the given list itself to owner.fileReferences for id 6644, with no copying in this
    * method.
    */
   protected void applyListProperty(EngineAudioFile owner, int id, List newValue) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               owner.fileReferences = newValue;
               break;
            default:
               super.applyListProperty(owner, id, newValue);
         }
      }
   }

   public List getListProperty(EngineAudioFile owner, int id) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               return owner.getFileReferences();
            default:
               return super.getListProperty(owner, id);
         }
      }
   }

   public int getIntProperty(EngineAudioFile owner, int id) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               // For the reference list, the int property is the owner's child count.
               return owner.getChildCount();
            default:
               return super.getIntProperty(owner, id);
         }
      }
   }

   public ModelObject getChildAt(EngineAudioFile owner, int id, int index) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               return owner.getChildAt(index);
            default:
               // The cast to Res selects the superclass's Res-typed overload, because there is no
               // superclass overload taking an EngineAudioFile.
               return super.getChildAt((com.drarovan.ramona.core.Res)owner, id, index);
         }
      }
   }

   public int indexOfChild(EngineAudioFile owner, int id, ModelObject child) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               // The double cast matches the parameter type of owner.indexOfChild; a child that is
               // not an AudioFileReferenceEntry throws ClassCastException.
               return owner.indexOfChild((NoteSource2)(AudioFileReferenceEntry)child);
            default:
               return super.indexOfChild(owner, id, child);
         }
      }
   }

   protected void insertChild(EngineAudioFile owner, int id, ModelObject child, int index) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               // The child must be an AudioFileReferenceEntry, or the cast throws
               // ClassCastException before anything is inserted.
               owner.insertChild((AudioFileReferenceEntry)child, index);
               break;
            default:
               super.insertChild(owner, id, child, index);
         }
      }
   }

   protected void insertChildFlagged(EngineAudioFile owner, int id, ModelObject child, int index, boolean flagged) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               // The flagged value is passed through unchanged to the owner.
               owner.insertChildFlagged((AudioFileReferenceEntry)child, index, flagged);
               break;
            default:
               super.insertChildFlagged(owner, id, child, index, flagged);
         }
      }
   }

   protected void clearChildren(EngineAudioFile owner, int id) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               owner.clearChildren();
               break;
            default:
               // As in getChildAt, the cast picks the superclass's Res overload.
               super.clearChildren((com.drarovan.ramona.core.Res)owner, id);
         }
      }
   }

   /**
    * For id 6644 the child is removed from the owner; other ids are passed to the superclass
    * removeChild.
    */
   protected void removeChild(EngineAudioFile owner, int id, ActionRef child) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               // The ActionRef goes to the owner without a cast, unlike the insert paths.
               owner.removeChild(child);
               break;
            default:
               super.removeChild(owner, id, child);
         }
      }
   }

   /**
    * For id 6644 the child is added to the owner; other ids are passed to the superclass
    * addChild.
    */
   protected void addChild(EngineAudioFile owner, int id, ActionRef child) {
      if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(owner != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) {
         throw new AssertionError();
      } else {
         switch (id) {
            case 6644:
               owner.addChild(child);
               break;
            default:
               super.addChild(owner, id, child);
         }
      }
   }

   @Override
   public ModelObject getFileManagerModel() {
      // Exposes the manager returned by getFileManager as a plain ModelObject.
      return this.getFileManager();
   }

   // The Res-typed overrides forward to the EngineAudioFile-typed handlers above.
   @Override
   protected void removeChild(com.drarovan.ramona.core.Res res, int id, ActionRef child) {
      // Calls removeChild with the owner cast to EngineAudioFile; a res of another type throws
      // ClassCastException.
      this.removeChild((EngineAudioFile)res, id, child);
   }

   @Override
   protected void addChild(com.drarovan.ramona.core.Res res, int id, ActionRef child) {
      // Calls addChild with the owner cast to EngineAudioFile.
      this.addChild((EngineAudioFile)res, id, child);
   }

   /**
    * Same cast-and-forward pattern as the removeChild override; every Res overload below fails
    * with ClassCastException for a res that is not an EngineAudioFile.
    */
   @Override
   protected void clearChildren(com.drarovan.ramona.core.Res res, int id) {
      this.clearChildren((EngineAudioFile)res, id);
   }

   @Override
   protected void insertChildFlagged(com.drarovan.ramona.core.Res res, int id, ModelObject child, int index, boolean flagged) {
      this.insertChildFlagged((EngineAudioFile)res, id, child, index, flagged);
   }

   @Override
   protected void insertChild(com.drarovan.ramona.core.Res res, int id, ModelObject child, int index) {
      this.insertChild((EngineAudioFile)res, id, child, index);
   }

   @Override
   public int indexOfChild(com.drarovan.ramona.core.Res res, int id, ModelObject child) {
      return this.indexOfChild((EngineAudioFile)res, id, child);
   }

   @Override
   public ModelObject getChildAt(com.drarovan.ramona.core.Res res, int id, int index) {
      return this.getChildAt((EngineAudioFile)res, id, index);
   }

   @Override
   public int getIntProperty(com.drarovan.ramona.core.Res res, int id) {
      return this.getIntProperty((EngineAudioFile)res, id);
   }

   @Override
   public List getListProperty(com.drarovan.ramona.core.Res res, int id) {
      return this.getListProperty((EngineAudioFile)res, id);
   }

   @Override
   protected void applyListProperty(com.drarovan.ramona.core.Res res, int id, List newValue) {
      this.applyListProperty((EngineAudioFile)res, id, newValue);
   }

   @Override
   protected ModelObject createModel() {
      // Each call yields a new EngineAudioFile.
      return this.createAudioFile();
   }
}
