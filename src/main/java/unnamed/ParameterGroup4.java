/*
 * Preset entry that acts as a group and holds two separate lists. children holds tree nodes added
 * through addChild or add, and entries holds group items added through addEntry. findChild
 * searches only children, by category. toGroupEntry builds a GroupEntry with the same category,
 * creator, comment and name, then copies the rest from this group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class ParameterGroup4 extends PresetEntry implements TestTreeNode {
   private final List children = new ArrayList();
   /**
    * Kept apart from children; findChild never looks here.
    */
   private final List entries = new ArrayList();

   public ParameterGroup4(final String category, final String creator, final String comment, final String name) {
      super(category, creator, comment, name);
   }

   @Override
   public boolean isGroup() {
      return true;
   }

   public List getChildren() {
      return this.children;
   }

   public void addChild(final PresetEntry child) {
      this.children.add(child);
   }

   /**
    * Adds a child as a test connection's tree does: a result, a sub-group or a leaf.
    */
   public void add(final Object child) {
      // Accepts any object, but findChild treats every child as a PresetEntry, so findChild throws
      // ClassCastException once a non-PresetEntry is in the list.
      this.children.add(child);
   }

   /**
    * Linear scan that returns the first child whose category equals the argument, or null if none
    * does; a child with a null category throws NullPointerException.
    */
   public PresetEntry findChild(final String category) {
      for (PresetEntry curr : (List<PresetEntry>) this.children) {
         if (curr.getCategory().equals(category)) {
            return curr;
         }
      }

      return null;
   }

   public List getEntries() {
      return this.entries;
   }

   public void addEntry(final GroupItem entry) {
      this.entries.add(entry);
   }

   public GroupEntry toGroupEntry() {
      GroupEntry group = new GroupEntry(this.getCategory(), this.getCreator(), this.getComment(),
              this.getName());
      // Runs after the constructor has set the four strings.
      group.copyFrom(this, false);
      return group;
   }

   @Override
   public Entry toEntry() {
      return this.toGroupEntry();
   }
}
