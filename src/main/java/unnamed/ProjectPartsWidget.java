/*
 * A singleton type object for ProjectPartsView items. It creates new views, registers one extra
 * resource parameter named "document", and routes property reads and writes by numeric id. Every
 * getValue, setValue, getResValue and setResValue overload casts its argument to ProjectPartsView
 * and delegates to getPropertyValue or setPropertyValue. Reads handle ids 7598, 7605, 7661 and
 * 11372, writes handle only 11372, and any other id passes to the base class. The document
 * parameter is built on first request and cached in a static field.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ProjectPartsWidget extends BaseItemType {
   /**
    * Built in the static block after assertionsDisabled is set.
    */
   public static final ProjectPartsWidget INSTANCE;
   /**
    * Null until the first getDocumentPart call, which stores the built parameter here.
    */
   private static ObjectParameter documentPart;
   static final boolean assertionsDisabled;

   private ProjectPartsWidget() {
      super("project_parts_widget", 3878);
   }

   public void registerParameters() {
      // Fills PARAMETERS through collectParameters, so the base parameters come before document.
      this.collectParameters(PARAMETERS);
   }

   protected void collectParameters(List parameters) {
      // The base parameters are added first, so document follows them in the list.
      super.collectParameters(parameters);
      this.addParameter(this.getDocumentPart(), parameters);
   }

   public void setUp() {
      super.setUp();
   }

   public Class getItemClass() {
      return ProjectPartsView.class;
   }

   protected ProjectPartsView createNode() {
      return new ProjectPartsView();
   }

   public String getCategory() {
      return "song";
   }

   /**
    * The first call builds the parameter with id 11372, the same id the property switches use, and
    * passes INSTANCE as its owner. Later calls return the cached object.
    */
   public ObjectParameter getDocumentPart() {
      if (documentPart == null) {
         documentPart = new ResourceParameter("document", 11372, INSTANCE, "float_core.float_document", "document", false, 257);
      }

      if (!assertionsDisabled && !Assertions.check(documentPart != null)) {
         throw new AssertionError();
      } else {
         return documentPart;
      }
   }

   /**
    * Only id 11372 is handled here: the value is cast to TimelineEditor and written straight to
    * the item's document field. Any other id, including 7598, 7605 and 7661, goes to the base
    * setter. The null-item and zero-id checks run only with assertions on.
    */
   protected void setPropertyValue(ProjectPartsView item, int id, ModelObject value) {
      if (!assertionsDisabled && !Assertions.check(item != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(id != 0)) {
         throw new AssertionError();
      } else {
         // 11372 is the id of the document parameter
         switch(id) {
         case 11372:
            item.document = (TimelineEditor)value;
            break;
         default:
            super.setValue(item, id, value);
         }

         return;
      }
   }

   /**
    * For example, id 7605 returns item.getParentObject(), id 11372 returns the document cast to
    * ModelObject, and an id such as 1 falls through to the base getValue.
    */
   public ModelObject getPropertyValue(ProjectPartsView item, int id) {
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
         case 11372:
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
    * All six overloads below cast to ProjectPartsView, so passing an item of another class throws
    * ClassCastException.
    */
   public ModelObject getValue(ItemAccess item, int id) {
      return this.getPropertyValue((ProjectPartsView)item, id);
   }

   protected void setValue(ItemAccess item, int id, ModelObject value) {
      this.setPropertyValue((ProjectPartsView)item, id, value);
   }

   public ModelObject getValue(Target item, int id) {
      return this.getPropertyValue((ProjectPartsView)item, id);
   }

   protected void setValue(Target item, int id, ModelObject value) {
      this.setPropertyValue((ProjectPartsView)item, id, value);
   }

   protected ModelObject newModelObject() {
      return this.createNode();
   }

   protected void setResValue(Res item, int id, ModelObject value) {
      this.setPropertyValue((ProjectPartsView)item, id, value);
   }

   public ModelObject getResValue(Res item, int id) {
      return this.getPropertyValue((ProjectPartsView)item, id);
   }

   static {
      // Runs in textual order: the flag is set before INSTANCE is constructed, and documentPart is
      // set to null afterwards.
      assertionsDisabled = !ProjectPartsWidget.class.desiredAssertionStatus();
      INSTANCE = new ProjectPartsWidget();
      documentPart = null;
   }
}
