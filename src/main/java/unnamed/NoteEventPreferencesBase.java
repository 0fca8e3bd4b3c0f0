/*
 * Supplies the shared plumbing behind the preferences panel: every interface getter here returns
 * either the single PreferencesDescriptor.INSTANCE or a new duplicate of this object from copy.
 * Because copy casts this to NoteEventPreferences, only instances of that subclass can be
 * duplicated; any other runtime type throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class NoteEventPreferencesBase extends PrefsBase implements PreferencesSource
{


   protected NoteEventPreferencesBase()
   {
   }

   /**
    * Final and empty; NoteEventPreferences.initialize calls it right after initBase, and
    * subclasses cannot override it.
    */
   protected final void onInit()
   {
   }

   public NoteEventPreferences copy()
   {
      // A fresh DuplicationSession is made per call, so each call to copy, getItem, clone and the
      // like yields a separate object rather than this one.
      DuplicationSession session = new DuplicationSession();
      return (NoteEventPreferences)session.duplicate((NoteEventPreferences)this);
   }

   public PreferencesDescriptor getStaticInstance()
   {
      // The same descriptor object is returned every time, by this method and by each
      // descriptor-typed getter below.
      return PreferencesDescriptor.INSTANCE;
   }

   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
   }

   @Override
   public ItemDescriptor getDescriptor()
   {
      return this.getStaticInstance();
   }

   @Override
   public Res getResource()
   {
      return this.copy();
   }

   @Override
   public PrefsTarget getBaseSpec()
   {
      return this.getStaticInstance();
   }

   @Override
   public PrefsBase getPrefsBase()
   {
      return this.copy();
   }

   @Override
   public BaseItemType getItemType()
   {
      return this.getStaticInstance();
   }

   @Override
   public BaseItem getItem()
   {
      return this.copy();
   }

   @Override
   public CellWidgetBase getCellWidget()
   {
      return this.getStaticInstance();
   }

   @Override
   public ItemAccess getAccess()
   {
      return this.copy();
   }

   @Override
   public WidgetSpec getWidgetSpec()
   {
      return this.getStaticInstance();
   }

   @Override
   public Target getTarget()
   {
      return this.copy();
   }

   @Override
   public AbstractSpec getAbstractSpec()
   {
      return this.getStaticInstance();
   }

   @Override
   public ItemLink getItemLink()
   {
      return this.copy();
   }

   @Override
   public ModelObject getModelObject()
   {
      return this.copy();
   }

   @Override
   public ItemFactory getFactory()
   {
      return this.getStaticInstance();
   }

   @Override
   public Object clone()
   {
      return this.copy();
   }
}
