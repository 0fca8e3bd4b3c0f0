package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of a preset tree as it is stored: its category, creator, comment and name, and, when
 * copied with its contents, the stored entries of its child groups and its plain entries.
 */
public class GroupEntry implements GroupType, Entry
{
   private final String category;
   private final String creator;
   private final String comment;
   private final String name;
   private final List children = new ArrayList();
   private final List entries = new ArrayList();

   public GroupEntry(final String category, final String creator, final String comment, final String name)
   {
      this.category = category;
      this.creator = creator;
      this.comment = comment;
      this.name = name;
   }

   /**
    * Copies the group's contents: with withContents, each child group as its stored entry and each
    * plain entry; without it, nothing beyond the header fields given at construction.
    */
   public void copyFrom(final ParameterGroup4 group, final boolean withContents)
   {
      if (withContents)
      {
         for (final PresetEntry child : (List<PresetEntry>) group.getChildren())
         {
            this.children.add(child.toEntry());
         }
         this.entries.addAll(group.getEntries());
      }
   }

   public String getCategory()
   {
      return category;
   }

   public String getCreator()
   {
      return creator;
   }

   public String getComment()
   {
      return comment;
   }

   public String getName()
   {
      return name;
   }

   public List getChildren()
   {
      return Collections.unmodifiableList(children);
   }

   public List getEntries()
   {
      return Collections.unmodifiableList(entries);
   }
}
