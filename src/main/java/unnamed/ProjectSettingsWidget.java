/*
 * A singleton type object for ProjectSettingsView, and the object that DocumentBoundItem.getWidget
 * returns. It creates bare views, adds one resource parameter named "document" with id 14418, and
 * maps property ids to view members. Reads handle ids 7598, 7605, 7661 and 14418, writes handle
 * only 14418, and any other id goes to the base class. Every value overload casts its argument to
 * ProjectSettingsView before delegating.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ProjectSettingsWidget extends BaseItemType {
   /**
    * Built in the static block after assertionsDisabled is set.
    */
   public static final ProjectSettingsWidget INSTANCE;
   private static ObjectParameter documentPart;
   static final boolean assertionsDisabled;

   private ProjectSettingsWidget() {
      super("project_settings_widget", 4995);
   }

   public void registerParameters() {
      // Fills PARAMETERS through collectParameters, with the base parameters first and document
      // last.
      this.collectParameters(PARAMETERS);
   }

   protected void collectParameters(List parameters) {
      super.collectParameters(parameters);
      this.addParameter(this.getDocumentPart(), parameters);
   }

   public void setUp() {
      super.setUp();
   }

   public Class getItemClass() {
      return ProjectSettingsView.class;
   }

   protected ProjectSettingsView createNode() {
      // Returns a view without calling initialize or completeSetup, so it has no document or
      // content until the id 14418 value is set. ProjectSettingsView.create is the path that
      // builds the layout.
      return new ProjectSettingsView();
   }

   public String getCategory() {
      return "song";
   }

   public ObjectParameter getDocumentPart() {
      // Id 14418 must match the case labels in setPropertyValue and getPropertyValue. The
      // parameter is built once and then cached.
      if (documentPart == null) {
         documentPart = new ResourceParameter("document", 14418, INSTANCE, "float_core.float_document", "document", false, 257);
      }

      if (!assertionsDisabled && !Assertions.check(documentPart != null)) {
         throw new AssertionError();
      } else {
         return documentPart;
      }
   }

   /**
    * Writes the protected document field directly, which skips setDocument's null assertion and
    * does not trigger onDocumentAttached. That hook runs only if completeSetup is called
    * afterwards while the field is set.
    */
   protected void setPropertyValue(ProjectSettingsView item, int id, ModelObject value) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         // 14418 is the id of the document parameter
         switch(id) {
         case 14418:
            item.document = (TimelineEditor)value;
            break;
         default:
            super.setValue(item, id, value);
         }

         return;
      }
   }

   /**
    * Ids 7598, 7605 and 7661 return DocumentBoundItem's name, parent and state objects, which read
    * the base properties with those same numbers. Id 14418 returns the document cast to
    * ModelObject.
    */
   public ModelObject getPropertyValue(ProjectSettingsView item, int id) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         ModelObject result;
         switch(id) {
         case 7598:
            result = item.getNameObject();
            break;
         case 7605:
            result = item.getParentObject();
            break;
         case 7661:
            result = item.getStateObject();
            break;
         case 14418:
            result = (ModelObject)item.getDocument();
            break;
         default:
            result = super.getValue(item, id);
         }

         return result;
      }
   }

   protected BaseItem newItem() {
      return this.createNode();
   }

   /**
    * All six overloads cast to ProjectSettingsView, so an item of another class throws
    * ClassCastException.
    */
   public ModelObject getValue(ItemAccess item, int id) {
      return this.getPropertyValue((ProjectSettingsView)item, id);
   }

   protected void setValue(ItemAccess item, int id, ModelObject value) {
      this.setPropertyValue((ProjectSettingsView)item, id, value);
   }

   public ModelObject getValue(Target item, int id) {
      return this.getPropertyValue((ProjectSettingsView)item, id);
   }

   protected void setValue(Target item, int id, ModelObject value) {
      this.setPropertyValue((ProjectSettingsView)item, id, value);
   }

   protected ModelObject newModelObject() {
      return this.createNode();
   }

   protected void setResValue(Res item, int id, ModelObject value) {
      this.setPropertyValue((ProjectSettingsView)item, id, value);
   }

   public ModelObject getResValue(Res item, int id) {
      return this.getPropertyValue((ProjectSettingsView)item, id);
   }

   static {
      // The assertion flag is set before the constructor runs, and documentPart starts null so
      // that the first getDocumentPart call builds it.
      assertionsDisabled = !ProjectSettingsWidget.class.desiredAssertionStatus();
      INSTANCE = new ProjectSettingsWidget();
      documentPart = null;
   }
}
