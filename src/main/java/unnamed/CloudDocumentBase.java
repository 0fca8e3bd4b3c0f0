/*
 * Abstract base for a cloud-document item whose many role accessors fall into two groups. The
 * object roles (resource, base, copyable, sized, boolean host and target, item access, target,
 * item link, model and clone) return what a new DuplicationSession's duplicate call gives for this
 * object. The descriptor roles (descriptor, section, dialog type, titled, described, tagged, cell
 * widget, widget spec, spec and item factory) return the shared CloudDocumentType singleton.
 * toSnapshot casts this to TextEntryDialog, so calling any object role on an instance of another
 * class throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Copyable;

public abstract class CloudDocumentBase extends BaseObject implements Copyable {
   protected CloudDocumentBase() {
   }

   public TextEntryDialog toSnapshot() {
      // A new DuplicationSession is made for each call, so no session state carries over between
      // calls; the result is cast back to TextEntryDialog.
      return (TextEntryDialog) new DuplicationSession().duplicate((TextEntryDialog) this);
   }

   public CloudDocumentType getDocumentType() {
      return CloudDocumentType.INSTANCE;
   }

   @Override
   public void validate() throws InvariantFailedException {
      // Adds no checks of its own, so only the superclass invariants are enforced.
      super.validate();
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getDocumentType();
   }

   @Override
   public Res getResource() {
      return this.toSnapshot();
   }

   @Override
   public CloudSection getSection() {
      return this.getDocumentType();
   }

   @Override
   public BaseObject asBase() {
      return this.toSnapshot();
   }

   @Override
   public DialogWidgetType getDialogType() {
      return this.getDocumentType();
   }

   @Override
   public Copyable2 asCopyable() {
      return this.toSnapshot();
   }

   @Override
   public Titled asTitled() {
      return this.getDocumentType();
   }

   @Override
   public Sized2 asSized() {
      return this.toSnapshot();
   }

   @Override
   public Described2 asDescribed() {
      return this.getDocumentType();
   }

   @Override
   public BooleanPropertyHost asBooleanHost() {
      return this.toSnapshot();
   }

   @Override
   public Tagged2 asTagged() {
      return this.getDocumentType();
   }

   @Override
   public BooleanTarget asBooleanTarget() {
      return this.toSnapshot();
   }

   @Override
   public CellWidgetBase asCellWidget() {
      return this.getDocumentType();
   }

   @Override
   public ItemAccess asItemAccess() {
      return this.toSnapshot();
   }

   @Override
   public WidgetSpec asWidgetSpec() {
      return this.getDocumentType();
   }

   @Override
   public Target asTarget() {
      return this.toSnapshot();
   }

   @Override
   public AbstractSpec asSpec() {
      return this.getDocumentType();
   }

   @Override
   public ItemLink asItemLink() {
      return this.toSnapshot();
   }

   @Override
   public ModelObject asModel() {
      return this.toSnapshot();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getDocumentType();
   }

   @Override
   public Object clone() {
      // Goes through toSnapshot rather than Object.clone, so this override never throws
      // CloneNotSupportedException.
      return this.toSnapshot();
   }
}
