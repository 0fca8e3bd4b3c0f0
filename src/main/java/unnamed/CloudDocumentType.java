/*
 * Singleton type descriptor for the cloud-document item, registered as
 * "open_cloud_document_dialog_widget" with id 3220 beneath CloudSection.PARENT_TYPE and filed
 * under "collaboration". Every factory hook here (base object, copyable, sized, boolean host,
 * boolean target and model) routes to createDocument, so whichever role is asked for, a new
 * TextEntryDialog comes back.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class CloudDocumentType extends CloudSection {
   /**
    * Built eagerly at class load; the private constructor keeps it the only instance.
    */
   public static final CloudDocumentType INSTANCE = new CloudDocumentType();

   private CloudDocumentType() {
      super("open_cloud_document_dialog_widget", 3220);
   }

   @Override
   public void register() {
      this.register(CloudSection.PARENT_TYPE);
   }

   @Override
   protected void collect(List dst) {
      super.collect(dst);
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getEntryClass() {
      // Matches the class that createDocument builds.
      return TextEntryDialog.class;
   }

   protected TextEntryDialog createDocument() {
      return new TextEntryDialog();
   }

   @Override
   public String getCategory() {
      return "collaboration";
   }

   @Override
   protected BaseObject createBaseObject() {
      return this.createDocument();
   }

   @Override
   protected Copyable2 createCopyable() {
      return this.createDocument();
   }

   @Override
   protected Sized2 createSized() {
      return this.createDocument();
   }

   @Override
   protected BooleanPropertyHost createBooleanHost() {
      return this.createDocument();
   }

   @Override
   protected BooleanTarget createBooleanTarget() {
      return this.createDocument();
   }

   @Override
   protected ModelObject createModel() {
      return this.createDocument();
   }
}
