/*
 * Describes a folder result kind whose payload is ClipItem, used through a singleton that reads
 * and writes two item fields by numeric id and hands every other id to the superclass. The library
 * location parameter is built lazily and registered by load, and the overloads taking ContentItem
 * or Res cast to ClipItem and reuse the same switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class LibraryLocationFolderResult2 extends ResultKind {
   public static final LibraryLocationFolderResult2 INSTANCE = new LibraryLocationFolderResult2();
   private static ObjectParameter libraryLocation = null;

   /**
    * True when the class runs without assertions; the checks below then skip Assertions.check
    * entirely.
    */
   static final boolean assertionsDisabled = !LibraryLocationFolderResult2.class.desiredAssertionStatus();

   private LibraryLocationFolderResult2() {
      super("library_location_folder_result", 1302);
   }

   protected LibraryLocationFolderResult2(String name, int id) {
      super(name, id);
   }

   public void load() {
      this.load(DEFAULT_PARAMETERS);
   }

   protected void load(List parameters) {
      super.load(parameters);
      // The library location parameter is loaded after the superclass parameters, using the same
      // list.
      this.load(this.getLibraryLocation(), parameters);
   }

   public void reset() {
      super.reset();
   }

   public Class getPayloadClass() {
      return ClipItem.class;
   }

   public boolean isFolderResult() {
      return true;
   }

   public ObjectParameter getLibraryLocation() {
      if (libraryLocation == null) {
         // Created on the first call and reused afterwards; its id 5031 is the one setValue and
         // getValue switch on for the libraryLocation field.
         libraryLocation = new ObjectParameter("library_location", 5031, INSTANCE, ParameterKind.DEFAULT, ReferenceStrength.SHARED, "library_location", false, 264);
      }

      if (!assertionsDisabled && !Assertions.check(libraryLocation != null)) {
         throw new AssertionError();
      } else {
         return libraryLocation;
      }
   }

   protected void setValue(ClipItem item, int id, ModelObject value) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         // An id of 5031 sets libraryLocation, 6090 sets sortableItem, and any other id goes to
         // the ContentItem version in the superclass.
         switch(id) {
            case 5031:
               item.libraryLocation = (LibraryLocation)value;
               break;
            case 6090:
               item.sortableItem = (SortableItem)value;
               break;
            default:
               super.setValue((ContentItem)item, id, value);
         }

      }
   }

   public ModelObject getValue(ClipItem item, int id) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         switch(id) {
            case 5031:
               return item.getLibraryLocation();
            case 6090:
               return item.getSortableItem();
            default:
               return super.getValue((ContentItem)item, id);
         }
      }
   }

   public ModelObject getValue(ContentItem item, int id) {
      // Passing an item that is not a ClipItem throws ClassCastException here and in the other
      // three casting overloads.
      return this.getValue((ClipItem)item, id);
   }

   protected void setValue(ContentItem item, int id, ModelObject value) {
      this.setValue((ClipItem)item, id, value);
   }

   protected void setValue(Res resource, int id, ModelObject value) {
      this.setValue((ClipItem)resource, id, value);
   }

   public ModelObject getValue(Res resource, int id) {
      return this.getValue((ClipItem)resource, id);
   }
}
