/*
 * Represents one vendor as a browser folder: create stores the vendor name and refreshes the
 * folder, and an empty name is shown as Any Vendor. Content queries are answered by asking each
 * child finder in order and returning the first hit. Its path is the parent's path, or the empty
 * path without a parent, with a vendor segment for this name appended.
 */
package unnamed;

import java.io.File;
import com.drarovan.ramona.core.ItemPath;

public class VendorBrowserItem extends BrowserFolder implements ItemFinder, VendorItem, ContentItem {

   public static VendorBrowserItem create(String vendor) {
      VendorBrowserItem item = new VendorBrowserItem();
      item.initialize(vendor);
      item.finishInit();

      assert AssertUtil.check(item.isInitialized());

      return item;
   }

   /**
    * One ordering rule shared by every vendor item.
    */
   private static OrderingRule vendorRegistry = new VendorOrdering();

   protected VendorBrowserItem() {}

   protected final void initialize(String vendor) {
      super.initName(vendor);
      this.refresh();
   }

   @Override
   public File getFile() {
      return null;
   }

   @Override
   public String getVendorName() {
      return this.name.isEmpty() ? "Any Vendor" : this.name;
   }

   @Override
   public String getIconPath() {
      return "browser/library_content.svg";
   }

   /**
    * Builds a new, refreshed item with the same name; getSource and getSourceItem return such a
    * copy on each call rather than this item.
    */
   public VendorBrowserItem copy() {
      return create(this.name);
   }

   @Override
   public ContentItem findChildItem(ItemQuery query) {
      // Any other query type gets null without looking at the children.
      if (!(query instanceof ContentQuery)) {
         return null;
      } else {
         for(int index = 0; index < this.getChildCount(); ++index) {
            BrowserNode child = this.getChild(index);

            assert Asserts.check(child instanceof ItemFinder);

            if (child instanceof ItemFinder) {
               ItemFinder finder = (ItemFinder)child;
               ContentItem found = finder.findChildItem(query);
               if (found != null) {
                  return found;
               }
            }
         }

         return null;
      }
   }

   @Override
   public OrderingRule getRegistry() {
      return vendorRegistry;
   }

   @Override
   public ItemPath resolveOwner(LibraryResource resource) {
      SortableItem parent = this.getParent();

      assert Asserts.check(parent != null);

      return (parent != null ? parent.resolve(resource) : ItemPath.EMPTY).append(PathSegments.getInstance().vendor(this.name));
   }

   @Override
   public SortableItem getSource() {
      return this.copy();
   }

   @Override
   public ContentItem getSourceItem() {
      return this.copy();
   }
}
