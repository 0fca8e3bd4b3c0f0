package unnamed;

/**
 * A category the library browser files its entries under (a module category), by name.
 */
public class BrowserCategory {
   private final String name;

   public BrowserCategory(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
