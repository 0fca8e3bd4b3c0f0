/*
 * A singleton class descriptor, named "popup_browser_preferences" with id 3479 and filed under
 * "browser", for persistent BrowserPreferences objects. It declares four int parameters and one
 * boolean, each created lazily by its getter and registered by collectFields. Every field
 * operation has a typed form, a switch on the numeric field id that calls the matching
 * BrowserPreferences accessor and passes unknown ids to the superclass, plus overloads taking
 * BasePreferenceObject, Res and, for int init and get, ModelObject, which cast and forward. The
 * ids handled differ by operation, so check each switch before relying on one.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.BasePreferenceObject;
import com.drarovan.controlsurface.prefs.FloatPreferences;
import com.drarovan.controlsurface.prefs.PreferencesClass;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class PopupBrowserPreferences extends PreferencesClass {
   public static final PopupBrowserPreferences INSTANCE = new PopupBrowserPreferences();
   /**
    * Static and shared by the class; null until the matching getter first runs, after which every
    * call returns the same parameter.
    */
   private static IntParameter widthPref = null;
   private static IntParameter heightPref = null;
   private static BooleanParameter2 showTagsPref = null;
   private static IntParameter filtersWidthPref = null;
   private static IntParameter fileInfoWidthPref = null;

   private PopupBrowserPreferences() {
      super("popup_browser_preferences", 3479);
   }

   @Override
   public void initialize() {
      this.setParentClass(PreferencesClass.PARENT_CLASS);
   }

   /**
    * Calling the getters here makes sure each parameter exists before it is added, in this order;
    * the "not_engine" property is set after the fields, on every run of collectFields.
    */
   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
      this.addField(this.getWidthPref(), fields);
      this.addField(this.getHeightPref(), fields);
      this.addField(this.getShowTagsPref(), fields);
      this.addField(this.getFiltersWidthPref(), fields);
      this.addField(this.getFileInfoWidthPref(), fields);
      this.setProperty("not_engine", true);
   }

   @Override
   public void completeInitialization() {
      super.completeInitialization();
   }

   @Override
   public Class getObjectClass() {
      return BrowserPreferences.class;
   }

   /**
    * Builds a plain instance with the constructor; createObject goes through this.
    */
   protected BrowserPreferences createPreferences() {
      return new BrowserPreferences();
   }

   @Override
   public boolean isPersistent() {
      return true;
   }

   /**
    * Each call invokes BrowserPreferences.create() afresh; nothing is cached in this class.
    */
   public BrowserPreferences getSharedPreferences() {
      return BrowserPreferences.create();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "browser";
   }

   /**
    * The id passed here, 10525, is the one the switches use for width; height is 10526, show_tags
    * 14368, filters_width 14706 and file_info_width 14707. Each int parameter takes
    * Integer.MIN_VALUE and Integer.MAX_VALUE as its last two arguments.
    */
   public IntParameter getWidthPref() {
      if (widthPref == null) {
         widthPref = new IntParameter("width", 10525, INSTANCE, 0, 394, -2147483648, 2147483647);
      }

      // Like every assert in this class, the call inside it is evaluated only when assertions are
      // enabled.
      assert FloatPreferences.isRamonaCodeGenEnabled(widthPref != null);

      return widthPref;
   }

   public IntParameter getHeightPref() {
      if (heightPref == null) {
         heightPref = new IntParameter("height", 10526, INSTANCE, 0, 394, -2147483648, 2147483647);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(heightPref != null);

      return heightPref;
   }

   public BooleanParameter2 getShowTagsPref() {
      if (showTagsPref == null) {
         showTagsPref = new BooleanParameter2("show_tags", 14368, INSTANCE, true, 394);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(showTagsPref != null);

      return showTagsPref;
   }

   public IntParameter getFiltersWidthPref() {
      if (filtersWidthPref == null) {
         filtersWidthPref = new IntParameter("filters_width", 14706, INSTANCE, 0, 394, -2147483648, 2147483647);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(filtersWidthPref != null);

      return filtersWidthPref;
   }

   public IntParameter getFileInfoWidthPref() {
      if (fileInfoWidthPref == null) {
         fileInfoWidthPref = new IntParameter("file_info_width", 14707, INSTANCE, 0, 394, -2147483648, 2147483647);
      }

      assert FloatPreferences.isRamonaCodeGenEnabled(fileInfoWidthPref != null);

      return fileInfoWidthPref;
   }

   // Writes the backing field directly; unknown field ids go to the superclass.
   protected void initIntField(BrowserPreferences prefs, int fieldId, int value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      // Only the four declared int ids are written here; 14364 and any other id go to the
      // superclass.
      switch(fieldId) {
      case 10525:
         prefs.width = value;
         break;
      case 10526:
         prefs.height = value;
         break;
      case 14706:
         prefs.filtersWidth = value;
         break;
      case 14707:
         prefs.fileInfoWidth = value;
         break;
      default:
         super.initIntField(prefs, fieldId, value);
      }

   }

   /**
    * Besides the four declared ids, it answers 14 from getFlags and 14364 from getMode, neither of
    * which has a parameter in this class. Example: getIntField(prefs, 10526) returns
    * prefs.getHeight(), while an id such as 1 goes to the superclass.
    */
   public int getIntField(BrowserPreferences prefs, int fieldId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      // Id 14 is handled only by this switch; every other operation passes it to the superclass.
      case 14:
         return prefs.getFlags();
      case 10525:
         return prefs.getWidth();
      case 10526:
         return prefs.getHeight();
      case 14364:
         return prefs.getMode();
      case 14706:
         return prefs.getFiltersWidth();
      case 14707:
         return prefs.getFileInfoWidth();
      default:
         return super.getIntField(prefs, fieldId);
      }
   }

   /**
    * Goes through the setters rather than the backing fields, unlike initIntField, and also
    * handles 14364 through setMode; 14 has no case and goes to the superclass.
    */
   public void setIntField(BrowserPreferences prefs, int fieldId, int value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 10525:
         prefs.setWidth(value);
         break;
      case 10526:
         prefs.setHeight(value);
         break;
      case 14364:
         prefs.setMode(value);
         break;
      case 14706:
         prefs.setFiltersWidth(value);
         break;
      case 14707:
         prefs.setFileInfoWidth(value);
         break;
      default:
         super.setIntField(prefs, fieldId, value);
      }

   }

   /**
    * Same ids as initIntField but through the change methods; 14364 has no case here and goes to
    * the superclass, so mode can be set but not changed through this switch.
    */
   public void changeIntField(BrowserPreferences prefs, int fieldId, int value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 10525:
         prefs.changeWidth(value);
         break;
      case 10526:
         prefs.changeHeight(value);
         break;
      case 14706:
         prefs.changeFiltersWidth(value);
         break;
      case 14707:
         prefs.changeFileInfoWidth(value);
         break;
      default:
         super.changeIntField(prefs, fieldId, value);
      }

   }

   /**
    * Handles the same five ids as setIntField.
    */
   public void addIntFieldListener(BrowserPreferences prefs, int fieldId, ParameterValue parameterValue) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 10525:
         prefs.addWidthListener(parameterValue);
         break;
      case 10526:
         prefs.addHeightListener(parameterValue);
         break;
      case 14364:
         prefs.addModeListener(parameterValue);
         break;
      case 14706:
         prefs.addFiltersWidthListener(parameterValue);
         break;
      case 14707:
         prefs.addFileInfoWidthListener(parameterValue);
         break;
      default:
         super.addIntFieldListener(prefs, fieldId, parameterValue);
      }

   }

   /**
    * Mirrors addIntFieldListener case for case, so the id given decides which remove method runs;
    * pass the same id used when adding.
    */
   public void removeIntFieldListener(BrowserPreferences prefs, int fieldId, ParameterValue parameterValue) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 10525:
         prefs.removeWidthListener(parameterValue);
         break;
      case 10526:
         prefs.removeHeightListener(parameterValue);
         break;
      case 14364:
         prefs.removeModeListener(parameterValue);
         break;
      case 14706:
         prefs.removeFiltersWidthListener(parameterValue);
         break;
      case 14707:
         prefs.removeFileInfoWidthListener(parameterValue);
         break;
      default:
         super.removeIntFieldListener(prefs, fieldId, parameterValue);
      }

   }

   /**
    * Writes the showTags field directly for 14368; every other id, 14365 included, goes to the
    * superclass.
    */
   protected void initBooleanField(BrowserPreferences prefs, int fieldId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 14368:
         prefs.showTags = value;
         break;
      default:
         super.initBooleanField(prefs, fieldId, value);
      }

   }

   /**
    * Also answers 14365 from isEnabled, which has no parameter in this class; other ids go to the
    * superclass.
    */
   public boolean getBooleanField(BrowserPreferences prefs, int fieldId) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      // 14365 has cases in get, set and both listener switches, but not in init or change.
      case 14365:
         return prefs.isEnabled();
      case 14368:
         return prefs.getShowTags();
      default:
         return super.getBooleanField(prefs, fieldId);
      }
   }

   /**
    * Uses the setters, handling 14365 through setEnabled as well as 14368 through setShowTags.
    */
   public void setBooleanField(BrowserPreferences prefs, int fieldId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 14365:
         prefs.setEnabled(value);
         break;
      case 14368:
         prefs.setShowTags(value);
         break;
      default:
         super.setBooleanField(prefs, fieldId, value);
      }

   }

   /**
    * Only 14368 is changed here, so 14365 goes to the superclass even though it can be read and
    * set above.
    */
   public void changeBooleanField(BrowserPreferences prefs, int fieldId, boolean value) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 14368:
         prefs.changeShowTags(value);
         break;
      default:
         super.changeBooleanField(prefs, fieldId, value);
      }

   }

   /**
    * Handles 14365 and 14368, the same ids as setBooleanField.
    */
   public void addBooleanFieldListener(BrowserPreferences prefs, int fieldId, ParameterValue parameterValue) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 14365:
         prefs.addEnabledListener(parameterValue);
         break;
      case 14368:
         prefs.addShowTagsListener(parameterValue);
         break;
      default:
         super.addBooleanFieldListener(prefs, fieldId, parameterValue);
      }

   }

   /**
    * Mirrors addBooleanFieldListener, so a listener added under one id must be removed under the
    * same id to reach the matching remove method.
    */
   public void removeBooleanFieldListener(BrowserPreferences prefs, int fieldId, ParameterValue parameterValue) {
      assert FloatPreferences.isRamonaCodeGenEnabled(prefs != null);

      assert FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0);

      switch(fieldId) {
      case 14365:
         prefs.removeEnabledListener(parameterValue);
         break;
      case 14368:
         prefs.removeShowTagsListener(parameterValue);
         break;
      default:
         super.removeBooleanFieldListener(prefs, fieldId, parameterValue);
      }

   }

   /**
    * These overloads cast to BrowserPreferences and forward to the typed method of the same name,
    * so any other object type throws ClassCastException.
    */
   @Override
   public void removeBooleanFieldListener(BasePreferenceObject object, int fieldId, ParameterValue parameterValue) {
      this.removeBooleanFieldListener((BrowserPreferences)object, fieldId, parameterValue);
   }

   @Override
   public void addBooleanFieldListener(BasePreferenceObject object, int fieldId, ParameterValue parameterValue) {
      this.addBooleanFieldListener((BrowserPreferences)object, fieldId, parameterValue);
   }

   @Override
   public void changeBooleanField(BasePreferenceObject object, int fieldId, boolean value) {
      this.changeBooleanField((BrowserPreferences)object, fieldId, value);
   }

   @Override
   public void setBooleanField(BasePreferenceObject object, int fieldId, boolean value) {
      this.setBooleanField((BrowserPreferences)object, fieldId, value);
   }

   @Override
   public boolean getBooleanField(BasePreferenceObject object, int fieldId) {
      return this.getBooleanField((BrowserPreferences)object, fieldId);
   }

   @Override
   protected void initBooleanField(BasePreferenceObject object, int fieldId, boolean value) {
      this.initBooleanField((BrowserPreferences)object, fieldId, value);
   }

   @Override
   public void removeIntFieldListener(BasePreferenceObject object, int fieldId, ParameterValue parameterValue) {
      this.removeIntFieldListener((BrowserPreferences)object, fieldId, parameterValue);
   }

   @Override
   public void addIntFieldListener(BasePreferenceObject object, int fieldId, ParameterValue parameterValue) {
      this.addIntFieldListener((BrowserPreferences)object, fieldId, parameterValue);
   }

   @Override
   public void changeIntField(BasePreferenceObject object, int fieldId, int value) {
      this.changeIntField((BrowserPreferences)object, fieldId, value);
   }

   @Override
   public void setIntField(BasePreferenceObject object, int fieldId, int value) {
      this.setIntField((BrowserPreferences)object, fieldId, value);
   }

   @Override
   public int getIntField(BasePreferenceObject object, int fieldId) {
      return this.getIntField((BrowserPreferences)object, fieldId);
   }

   @Override
   protected void initIntField(BasePreferenceObject object, int fieldId, int value) {
      this.initIntField((BrowserPreferences)object, fieldId, value);
   }

   /**
    * For ModelObject only int init and get are bridged; the other operations are reached through
    * the BasePreferenceObject or Res overloads.
    */
   @Override
   protected void initIntField(ModelObject object, int fieldId, int value) {
      this.initIntField((BrowserPreferences)object, fieldId, value);
   }

   @Override
   public int getIntField(ModelObject object, int fieldId) {
      return this.getIntField((BrowserPreferences)object, fieldId);
   }

   /**
    * Returns whatever BrowserPreferences.create() gives on each request, while createObject builds
    * a new object with the constructor.
    */
   @Override
   public ModelObject getSharedObject() {
      return this.getSharedPreferences();
   }

   /**
    * The Res overloads cast the same way as the BasePreferenceObject ones and reach the same typed
    * switches.
    */
   @Override
   public void removeIntFieldListener(Res res, int fieldId, ParameterValue parameterValue) {
      this.removeIntFieldListener((BrowserPreferences)res, fieldId, parameterValue);
   }

   @Override
   public void addIntFieldListener(Res res, int fieldId, ParameterValue parameterValue) {
      this.addIntFieldListener((BrowserPreferences)res, fieldId, parameterValue);
   }

   @Override
   public void changeIntField(Res res, int fieldId, int value) {
      this.changeIntField((BrowserPreferences)res, fieldId, value);
   }

   @Override
   public void setIntField(Res res, int fieldId, int value) {
      this.setIntField((BrowserPreferences)res, fieldId, value);
   }

   @Override
   protected void initIntField(Res res, int fieldId, int value) {
      this.initIntField((BrowserPreferences)res, fieldId, value);
   }

   @Override
   public int getIntField(Res res, int fieldId) {
      return this.getIntField((BrowserPreferences)res, fieldId);
   }

   @Override
   public void removeBooleanFieldListener(Res res, int fieldId, ParameterValue parameterValue) {
      this.removeBooleanFieldListener((BrowserPreferences)res, fieldId, parameterValue);
   }

   @Override
   public void addBooleanFieldListener(Res res, int fieldId, ParameterValue parameterValue) {
      this.addBooleanFieldListener((BrowserPreferences)res, fieldId, parameterValue);
   }

   @Override
   public void changeBooleanField(Res res, int fieldId, boolean value) {
      this.changeBooleanField((BrowserPreferences)res, fieldId, value);
   }

   @Override
   public void setBooleanField(Res res, int fieldId, boolean value) {
      this.setBooleanField((BrowserPreferences)res, fieldId, value);
   }

   @Override
   protected void initBooleanField(Res res, int fieldId, boolean value) {
      this.initBooleanField((BrowserPreferences)res, fieldId, value);
   }

   @Override
   public boolean getBooleanField(Res res, int fieldId) {
      return this.getBooleanField((BrowserPreferences)res, fieldId);
   }

   @Override
   protected ModelObject createObject() {
      return this.createPreferences();
   }
}
