package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;

/**
 * A path from one object down to another, as written by {@link ModelObject#getPathTo}: the
 * relationship names with their indexes, separated by '/'. It can be applied to another copy of
 * the same hierarchy.
 */
public final class PathSpec {
   private final String path;

   private PathSpec(final String path) {
      this.path = path;
   }

   public static PathSpec parse(final String path) {
      return new PathSpec(path == null ? "" : path);
   }

   public String getPath() {
      return this.path;
   }

   /**
    * The object this path leads to from the given root, which must be of the given type.
    */
   public Object resolve(final ModelObject root, final Class type) throws PathLookupException {
      final ModelObject result = root.resolvePath(this.path);
      if (result == null) {
         throw new PathLookupException("No object at path '" + this.path + "'");
      }
      if (type != null && !type.isInstance(result)) {
         throw new PathLookupException("The object at path '" + this.path + "' is not a " + type.getSimpleName());
      }
      return result;
   }

   @Override
   public boolean equals(final Object o) {
      return o instanceof PathSpec && ((PathSpec) o).path.equals(this.path);
   }

   @Override
   public int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public String toString() {
      return this.path;
   }
}
