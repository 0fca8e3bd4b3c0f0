package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A reference to an object of a document, held as the path to it from the root of the document,
 * so that it can be resolved again from any object of the same document.
 */
public final class DocumentObjectRef {

   private final String path;

   private DocumentObjectRef(final String path) {
      this.path = path;
   }

   /**
    * The reference to the target as seen from the object; null when the target does not lie in
    * the object's document.
    */
   public static DocumentObjectRef of(final ModelObject from, final ModelObject target) {
      final String path = from.getRoot().getPathTo(target, true, false);
      return path == null ? null : new DocumentObjectRef(path);
   }

   /**
    * The object the reference leads to in the document of the given object, or null.
    */
   public ModelObject resolve(final ModelObject from) {
      return from.getRoot().resolvePath(path);
   }

   public String getPath() {
      return path;
   }
}
