package unnamed;

import java.util.Objects;

/**
 * Makes the steps of the paths browser items resolve to: a step names the kind of item it goes
 * through and the item's name. Steps are values: two steps of the same kind and name are equal.
 */
public final class PathSegments {

   private static final PathSegments INSTANCE = new PathSegments();

   /** One step of a path: the kind of item and its name. */
   public static final class Segment {
      private final String kind;
      private final String name;

      Segment(final String kind, final String name) {
         this.kind = kind;
         this.name = name;
      }

      public String getKind() {
         return kind;
      }

      public String getName() {
         return name;
      }

      @Override
      public boolean equals(final Object o) {
         return o instanceof Segment && ((Segment) o).kind.equals(kind) && Objects.equals(((Segment) o).name, name);
      }

      @Override
      public int hashCode() {
         return Objects.hash(kind, name);
      }

      @Override
      public String toString() {
         return kind + ":" + name;
      }
   }

   private PathSegments() {
   }

   public static PathSegments getInstance() {
      return INSTANCE;
   }

   /** The step through the vendor folder of the name. */
   public Segment vendor(final String name) {
      return new Segment("vendor", name);
   }
}
