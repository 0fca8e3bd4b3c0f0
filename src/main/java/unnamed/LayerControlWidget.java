/*
 * Describes a layer control widget type whose eight settings are each built once on demand and
 * carry numeric ids from 9193 to 9200. The typed overloads also answer ids 7600 to 7602 and 7607
 * themselves. Generic access arrives through the overrides that take ObjectType or Res. Each of
 * these casts to ResourceWidget and calls a typed overload, which switches on the id, reads or
 * writes the widget, and hands any id it does not handle to the base type. Each value kind
 * (boolean, string, object, color) has six operations: assign writes a widget field directly, set
 * and apply call the widget's setter and apply methods, get reads the value, and add and remove
 * manage listeners.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public class LayerControlWidget extends BaseItemType {
   /**
    * The shared instance, which every setting below names as its owner. The private constructor
    * builds it under the name "timeline_layer_control_widget" with type id 3026.
    */
   public static final LayerControlWidget INSTANCE = new LayerControlWidget();
   /**
    * Each setting field starts null and is written only by its own getter, which builds it on the
    * first call. Read these through the getters, since a field read before its getter has run is
    * still null.
    */
   private static ObjectSetting topLevelSequence = null;
   private static ObjectSetting layerItem = null;
   private static StringSetting title = null;
   private static ColorParameter color = null;
   private static BooleanParameter2 isEditable = null;
   private static ObjectSetting insertionLayer = null;
   private static BooleanParameter2 isSelected = null;
   private static BooleanParameter2 isInsertionLayer = null;
   /**
    * True when assertions are off for this class. Every check below tests this first, so with
    * assertions off the && short-circuits and Assertions.isTrue is never called. Static fields
    * initialize in textual order, so this is set after INSTANCE has been built.
    */
   static final boolean assertionsDisabled = !LayerControlWidget.class.desiredAssertionStatus();

   /**
    * Only this class can call this, so outside code reaches the type through INSTANCE.
    */
   private LayerControlWidget() {
      super("timeline_layer_control_widget", 3026);
   }

   /**
    * Lets a subclass register under its own name and type id. The settings it inherits are static
    * and still name INSTANCE as their owner.
    */
   protected LayerControlWidget(String name, int componentType) {
      super(name, componentType);
   }

   /**
    * The eight settings are not built here. Their getters build them, and collectPropertyPaths
    * calls every getter.
    */
   @Override
   public void initialize() {
      // The properties are gathered into the base type's shared list.
      this.collectProperties(BaseItemType.DEFAULT_PROPERTIES);
   }

   /**
    * Adds this type's paths after the base type's, in a fixed order. It calls the getters instead
    * of reading the fields, so each setting exists before it is collected, and after one call all
    * eight settings are built.
    */
   @Override
   protected void collectPropertyPaths(List paths) {
      super.collectPropertyPaths(paths);
      this.collectParameter(this.topLevelSequence(), paths);
      this.collectParameter(this.layerItem(), paths);
      this.collectParameter(this.title(), paths);
      this.collectParameter(this.color(), paths);
      this.collectParameter(this.isEditableParam(), paths);
      this.collectParameter(this.insertionLayer(), paths);
      this.collectParameter(this.isSelected(), paths);
      this.collectParameter(this.isInsertionLayer(), paths);
   }

   /**
    * Adds nothing to the base disposal. The static settings stay built after this runs.
    */
   @Override
   public void dispose() {
      super.dispose();
   }

   /**
    * Names the widget class this type describes. Every typed overload below casts its object to
    * this class.
    */
   @Override
   public Class getResourceClass() {
      return ResourceWidget.class;
   }

   /**
    * Fixed answer: this type always reports itself as top level.
    */
   @Override
   public boolean isTopLevel() {
      return true;
   }

   /**
    * A constant editor path, the same for every instance of this type.
    */
   @Override
   public String getEditorPath() {
      return "core/detail_editor";
   }

   /**
    * The setting with id 9193. The object accessors map this id to the widget's clipSlot field.
    * Later calls return the object built on the first call.
    */
   public ObjectSetting topLevelSequence() {
      if (topLevelSequence == null) {
         topLevelSequence = new ObjectSetting("top_level_sequence", 9193, INSTANCE, 264);
      }

      // With assertions on, a null result here throws AssertionError. The same guard ends every
      // getter below.
      if (!assertionsDisabled && !Assertions.isTrue(topLevelSequence != null)) {
         throw new AssertionError();
      } else {
         return topLevelSequence;
      }
   }

   /**
    * Id 9194, which assignObject and getObject map to the widget's layerItem.
    */
   public ObjectSetting layerItem() {
      if (layerItem == null) {
         layerItem = new ObjectSetting("layer_item", 9194, INSTANCE, 264);
      }

      if (!assertionsDisabled && !Assertions.isTrue(layerItem != null)) {
         throw new AssertionError();
      } else {
         return layerItem;
      }
   }

   /**
    * Id 9195. Every string accessor routes this id to the widget's title, while id 7607 goes to
    * its name.
    */
   public StringSetting title() {
      if (title == null) {
         title = new StringSetting("title", 9195, INSTANCE, "Untitled Layer", (String)null, 0, Integer.MAX_VALUE, 394);
      }

      if (!assertionsDisabled && !Assertions.isTrue(title != null)) {
         throw new AssertionError();
      } else {
         return title;
      }
   }

   /**
    * Id 9196. All six color accessors handle this id.
    */
   public ColorParameter color() {
      if (color == null) {
         color = new ColorParameter("color", 9196, INSTANCE, new Color2(1.0F, 1.0F, 1.0F, 1.0F), 394);
         // This is set inside the null check, so the attribute is added once, on the call that
         // builds the setting.
         color.setAttribute("not_engine", Boolean.TRUE);
      }

      if (!assertionsDisabled && !Assertions.isTrue(color != null)) {
         throw new AssertionError();
      } else {
         return color;
      }
   }

   /**
    * Id 9197, created with true where isSelected and isInsertionLayer pass false. The boolean
    * accessors route it to the widget's editable state.
    */
   public BooleanParameter2 isEditableParam() {
      if (isEditable == null) {
         isEditable = new BooleanParameter2("is_editable", 9197, INSTANCE, true, 394);
      }

      if (!assertionsDisabled && !Assertions.isTrue(isEditable != null)) {
         throw new AssertionError();
      } else {
         return isEditable;
      }
   }

   /**
    * Id 9198. It is the only object id that setObject, applyObject and the object listener methods
    * handle here.
    */
   public ObjectSetting insertionLayer() {
      if (insertionLayer == null) {
         insertionLayer = new ObjectSetting("insertion_layer", 9198, INSTANCE, 394);
      }

      if (!assertionsDisabled && !Assertions.isTrue(insertionLayer != null)) {
         throw new AssertionError();
      } else {
         return insertionLayer;
      }
   }

   /**
    * Id 9199, routed to the widget's selected state by every boolean accessor.
    */
   public BooleanParameter2 isSelected() {
      if (isSelected == null) {
         isSelected = new BooleanParameter2("is_selected", 9199, INSTANCE, false, 394);
      }

      if (!assertionsDisabled && !Assertions.isTrue(isSelected != null)) {
         throw new AssertionError();
      } else {
         return isSelected;
      }
   }

   /**
    * Id 9200. Its field is insertionFlag and its listener methods use the insertion flag names,
    * while its getter, setter and apply methods use the insertion layer names.
    */
   public BooleanParameter2 isInsertionLayer() {
      if (isInsertionLayer == null) {
         isInsertionLayer = new BooleanParameter2("is_insertion_layer", 9200, INSTANCE, false, 394);
      }

      if (!assertionsDisabled && !Assertions.isTrue(isInsertionLayer != null)) {
         throw new AssertionError();
      } else {
         return isInsertionLayer;
      }
   }

   /**
    * Writes the boolean fields directly, bypassing the widget's setters. With assertions on, a
    * null object or a parameter of 0 throws AssertionError before the switch. Every typed overload
    * below starts with the same two checks. Ids other than 9197, 9199 and 9200 go to the base
    * type, cast back to ObjectType.
    */
   protected void assignBoolean(ResourceWidget object, int parameter, boolean value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9197:
            object.editable = value;
            break;
         case 9199:
            object.selected = value;
            break;
         case 9200:
            object.insertionFlag = value;
            break;
         default:
            // The super. call runs the base implementation directly, so the bridge override below
            // that takes ObjectType is not entered again and the call cannot loop.
            super.assignBoolean((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Besides this type's three ids, answers 7600, 7601 and 7602 through the widget's isVisible,
    * isEnabled and isLocked. For example, getBoolean(w, 9199) returns w.isSelected(), while an id
    * such as 1 is passed to the base type.
    */
   public boolean getBoolean(ResourceWidget object, int parameter) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7600:
            return object.isVisible();
         case 7601:
            return object.isEnabled();
         case 7602:
            return object.isLocked();
         case 9197:
            return object.isEditable();
         case 9199:
            return object.isSelected();
         case 9200:
            return object.isInsertionLayer();
         default:
            return super.getBoolean((ObjectType)object, parameter);
         }
      }
   }

   /**
    * Calls the widget's setters for 7600, 7602, 9197, 9199 and 9200. Any other id goes to the base
    * type.
    */
   public void setBoolean(ResourceWidget object, int parameter, boolean value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7600:
            object.setVisible(value);
            break;
         case 7602:
            object.setLocked(value);
            break;
         case 9197:
            object.setEditable(value);
            break;
         case 9199:
            object.setSelected(value);
            break;
         case 9200:
            object.setInsertionLayer(value);
            break;
         default:
            super.setBoolean((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Only this type's three boolean ids use the widget's apply methods here. The rest go to the
    * base type.
    */
   public void applyBoolean(ResourceWidget object, int parameter, boolean value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9197:
            object.applyEditable(value);
            break;
         case 9199:
            object.applySelected(value);
            break;
         case 9200:
            object.applyInsertionLayer(value);
            break;
         default:
            super.applyBoolean((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Registers on the widget's per-property listener methods for six ids. removeBooleanListener
    * mirrors this id by id, so remove a listener with the same id it was added with to reach the
    * matching remove method.
    */
   public void addBooleanListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7600:
            object.addVisibleListener(listener);
            break;
         case 7601:
            object.addEnabledListener(listener);
            break;
         case 7602:
            object.addLockedListener(listener);
            break;
         case 9197:
            object.addEditableListener(listener);
            break;
         case 9199:
            object.addSelectedListener(listener);
            break;
         case 9200:
            object.addInsertionFlagListener(listener);
            break;
         default:
            super.addBooleanListener((ObjectType)object, parameter, listener);
         }

      }
   }

   /**
    * Uses the same six ids as addBooleanListener, each sent to the matching remove method.
    */
   public void removeBooleanListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7600:
            object.removeVisibleListener(listener);
            break;
         case 7601:
            object.removeEnabledListener(listener);
            break;
         case 7602:
            object.removeLockedListener(listener);
            break;
         case 9197:
            object.removeEditableListener(listener);
            break;
         case 9199:
            object.removeSelectedListener(listener);
            break;
         case 9200:
            object.removeInsertionFlagListener(listener);
            break;
         default:
            super.removeBooleanListener((ObjectType)object, parameter, listener);
         }

      }
   }

   /**
    * Only 9195 is assigned here, written straight to the title field.
    */
   protected void assignString(ResourceWidget object, int parameter, String value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9195:
            object.title = value;
            break;
         default:
            super.assignString((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Id 7607 reads the widget's name and 9195 reads its title. Other ids fall through to the base
    * type.
    */
   public String getString(ResourceWidget object, int parameter) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7607:
            return object.getName();
         case 9195:
            return object.getTitle();
         default:
            return super.getString((ObjectType)object, parameter);
         }
      }
   }

   /**
    * Uses setName and setTitle, the setter counterparts of getString's two ids.
    */
   public void setString(ResourceWidget object, int parameter, String value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7607:
            object.setName(value);
            break;
         case 9195:
            object.setTitle(value);
            break;
         default:
            super.setString((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Only the title has an apply path here. Id 7607 goes to the base type.
    */
   public void applyString(ResourceWidget object, int parameter, String value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9195:
            object.applyTitle(value);
            break;
         default:
            super.applyString((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Name and title listeners, mirrored id for id by removeStringListener.
    */
   public void addStringListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7607:
            object.addNameListener(listener);
            break;
         case 9195:
            object.addTitleListener(listener);
            break;
         default:
            super.addStringListener((ObjectType)object, parameter, listener);
         }

      }
   }

   public void removeStringListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 7607:
            object.removeNameListener(listener);
            break;
         case 9195:
            object.removeTitleListener(listener);
            break;
         default:
            super.removeStringListener((ObjectType)object, parameter, listener);
         }

      }
   }

   /**
    * Writes the three object fields directly. Id 9193 casts the value to ClipSlotRef, so a
    * non-null value of another type throws ClassCastException there. Ids 9194 and 9198 store the
    * value as given.
    */
   protected void assignObject(ResourceWidget object, int parameter, Object value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9193:
            object.clipSlot = (ClipSlotRef)value;
            break;
         case 9194:
            object.layerItem = value;
            break;
         case 9198:
            object.insertionLayerRef = value;
            break;
         default:
            super.assignObject((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Reads the same three ids through the widget's getters. getObject(Res, int) below casts this
    * result to ModelObject.
    */
   public Object getObject(ResourceWidget object, int parameter) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9193:
            return object.getClipSlot();
         case 9194:
            return object.getLayerItem();
         case 9198:
            return object.getInsertionLayerRef();
         default:
            return super.getObject((ObjectType)object, parameter);
         }
      }
   }

   /**
    * Only 9198 is handled here. Every other id, 9193 and 9194 among them, is passed to the base
    * type.
    */
   public void setObject(ResourceWidget object, int parameter, Object value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9198:
            object.setInsertionLayerRef(value);
            break;
         default:
            super.setObject((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Handles the same single id as setObject, through the widget's apply method.
    */
   public void applyObject(ResourceWidget object, int parameter, Object value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9198:
            object.applyInsertionLayerRef(value);
            break;
         default:
            super.applyObject((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Only the insertion layer reference gets listener support in this type.
    */
   public void addObjectListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9198:
            object.addInsertionLayerListener(listener);
            break;
         default:
            super.addObjectListener((ObjectType)object, parameter, listener);
         }

      }
   }

   public void removeObjectListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9198:
            object.removeInsertionLayerListener(listener);
            break;
         default:
            super.removeObjectListener((ObjectType)object, parameter, listener);
         }

      }
   }

   /**
    * Id 9196 is written straight to the color field. Other ids go to the base type.
    */
   protected void assignColor(ResourceWidget object, int parameter, Color2 value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9196:
            object.color = value;
            break;
         default:
            super.assignColor((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Reads id 9196 through the widget's getColor. Any other id is answered by the base type.
    */
   public Color2 getColor(ResourceWidget object, int parameter) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9196:
            return object.getColor();
         default:
            return super.getColor((ObjectType)object, parameter);
         }
      }
   }

   /**
    * Id 9196 goes through the widget's setColor rather than the direct field write that
    * assignColor does.
    */
   public void setColor(ResourceWidget object, int parameter, Color2 value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9196:
            object.setColor(value);
            break;
         default:
            super.setColor((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Id 9196 goes through the widget's applyColor. Other ids go to the base type.
    */
   public void applyColor(ResourceWidget object, int parameter, Color2 value) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9196:
            object.applyColor(value);
            break;
         default:
            super.applyColor((ObjectType)object, parameter, value);
         }

      }
   }

   /**
    * Color listeners exist only for 9196. removeColorListener mirrors this.
    */
   public void addColorListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9196:
            object.addColorListener(listener);
            break;
         default:
            super.addColorListener((ObjectType)object, parameter, listener);
         }

      }
   }

   public void removeColorListener(ResourceWidget object, int parameter, ParameterValue listener) {
      if (!assertionsDisabled && !Assertions.isTrue(object != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.isTrue(parameter != 0)) {
         throw new AssertionError();
      } else {
         switch(parameter) {
         case 9196:
            object.removeColorListener(listener);
            break;
         default:
            super.removeColorListener((ObjectType)object, parameter, listener);
         }

      }
   }

   /**
    * From here to the end are the entry points the base type declares, taking ObjectType or Res.
    * Each casts to ResourceWidget so that overload resolution picks the typed method above rather
    * than this method itself. An object of another class throws ClassCastException. Ids the typed
    * method does not handle return to the base type through super., which ends the round trip.
    */
   @Override
   public void removeStringListener(ObjectType object, int parameter, ParameterValue listener) {
      this.removeStringListener((ResourceWidget)object, parameter, listener);
   }

   @Override
   public void addStringListener(ObjectType object, int parameter, ParameterValue listener) {
      this.addStringListener((ResourceWidget)object, parameter, listener);
   }

   @Override
   public void applyString(ObjectType object, int parameter, String value) {
      this.applyString((ResourceWidget)object, parameter, value);
   }

   @Override
   public void setString(ObjectType object, int parameter, String value) {
      this.setString((ResourceWidget)object, parameter, value);
   }

   @Override
   public String getString(ObjectType object, int parameter) {
      return this.getString((ResourceWidget)object, parameter);
   }

   @Override
   protected void assignString(ObjectType object, int parameter, String value) {
      this.assignString((ResourceWidget)object, parameter, value);
   }

   @Override
   public void removeBooleanListener(ObjectType object, int parameter, ParameterValue listener) {
      this.removeBooleanListener((ResourceWidget)object, parameter, listener);
   }

   @Override
   public void addBooleanListener(ObjectType object, int parameter, ParameterValue listener) {
      this.addBooleanListener((ResourceWidget)object, parameter, listener);
   }

   @Override
   public void applyBoolean(ObjectType object, int parameter, boolean value) {
      this.applyBoolean((ResourceWidget)object, parameter, value);
   }

   @Override
   public void setBoolean(ObjectType object, int parameter, boolean value) {
      this.setBoolean((ResourceWidget)object, parameter, value);
   }

   @Override
   public boolean getBoolean(ObjectType object, int parameter) {
      return this.getBoolean((ResourceWidget)object, parameter);
   }

   @Override
   protected void assignBoolean(ObjectType object, int parameter, boolean value) {
      this.assignBoolean((ResourceWidget)object, parameter, value);
   }

   /**
    * The Res forms for object, color, string and boolean properties follow. They forward the same
    * way as the ObjectType forms above.
    */
   @Override
   public void removeObjectListener(Res res, int parameter, ParameterValue listener) {
      this.removeObjectListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void addObjectListener(Res res, int parameter, ParameterValue listener) {
      this.addObjectListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void applyObject(Res res, int parameter, Object value) {
      this.applyObject((ResourceWidget)res, parameter, value);
   }

   @Override
   public void setObject(Res res, int parameter, Object value) {
      this.setObject((ResourceWidget)res, parameter, value);
   }

   @Override
   protected void assignObject(Res res, int parameter, Object value) {
      this.assignObject((ResourceWidget)res, parameter, value);
   }

   /**
    * The typed getObject returns Object, so its result is cast to ModelObject here. A non-null
    * value of another class throws ClassCastException; null passes through.
    */
   @Override
   public com.drarovan.ramona.core.ModelObject getObject(Res res, int parameter) {
      return (com.drarovan.ramona.core.ModelObject) this.getObject((ResourceWidget)res, parameter);
   }

   @Override
   public void removeColorListener(Res res, int parameter, ParameterValue listener) {
      this.removeColorListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void addColorListener(Res res, int parameter, ParameterValue listener) {
      this.addColorListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void applyColor(Res res, int parameter, Color2 value) {
      this.applyColor((ResourceWidget)res, parameter, value);
   }

   @Override
   public void setColor(Res res, int parameter, Color2 value) {
      this.setColor((ResourceWidget)res, parameter, value);
   }

   @Override
   protected void assignColor(Res res, int parameter, Color2 value) {
      this.assignColor((ResourceWidget)res, parameter, value);
   }

   @Override
   public Color2 getColor(Res res, int parameter) {
      return this.getColor((ResourceWidget)res, parameter);
   }

   @Override
   public void removeStringListener(Res res, int parameter, ParameterValue listener) {
      this.removeStringListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void addStringListener(Res res, int parameter, ParameterValue listener) {
      this.addStringListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void applyString(Res res, int parameter, String value) {
      this.applyString((ResourceWidget)res, parameter, value);
   }

   @Override
   public void setString(Res res, int parameter, String value) {
      this.setString((ResourceWidget)res, parameter, value);
   }

   @Override
   protected void assignString(Res res, int parameter, String value) {
      this.assignString((ResourceWidget)res, parameter, value);
   }

   @Override
   public String getString(Res res, int parameter) {
      return this.getString((ResourceWidget)res, parameter);
   }

   @Override
   public void removeBooleanListener(Res res, int parameter, ParameterValue listener) {
      this.removeBooleanListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void addBooleanListener(Res res, int parameter, ParameterValue listener) {
      this.addBooleanListener((ResourceWidget)res, parameter, listener);
   }

   @Override
   public void applyBoolean(Res res, int parameter, boolean value) {
      this.applyBoolean((ResourceWidget)res, parameter, value);
   }

   @Override
   public void setBoolean(Res res, int parameter, boolean value) {
      this.setBoolean((ResourceWidget)res, parameter, value);
   }

   @Override
   protected void assignBoolean(Res res, int parameter, boolean value) {
      this.assignBoolean((ResourceWidget)res, parameter, value);
   }

   @Override
   public boolean getBoolean(Res res, int parameter) {
      return this.getBoolean((ResourceWidget)res, parameter);
   }
}
