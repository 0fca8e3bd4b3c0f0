/*
 * Describes the text widget kind to the property model and moves property values between that
 * model and a TextWidgetValues peer. Seven property descriptors are built lazily into static
 * fields and registered after the base widget's own. Each descriptor carries an id from 8148 to
 * 8154, and the dispatch switches below use the same ids. Reads and writes arrive through
 * overloads typed by ModelNode, ModelContext, ModelObject or PropertyHolder; these cast to
 * TextWidgetValues and call a handler that switches on the id, passing any id it does not handle
 * to BaseWidget. For one id there can be a direct field write, a setter, an apply method and
 * ParameterValue variants of the last two, while the Res-typed methods at the end hand their
 * values to the superclass without looking at the id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyHolder;
import java.util.List;
import com.drarovan.ramona.core.ModelNode;

/**
 * A subclass made through the protected constructor inherits all the switches here; an id that
 * none of them matches goes on to BaseWidget.
 */
public class TextWidgetDescriptor extends BaseWidget {

   /**
    * True when Java assertions are off for this class. Because of the short-circuit, each guarded
    * check below calls DebugAssert.check only when assertions are on, for example under -ea, and
    * then throws AssertionError if that call returns false.
    */
   static final boolean ASSERTIONS_DISABLED = !TextWidgetDescriptor.class.desiredAssertionStatus();

   /**
    * The one instance made through the private constructor. Every descriptor built below names
    * INSTANCE as its owner, even when the getter is reached through a subclass object.
    */
   public static final TextWidgetDescriptor INSTANCE = new TextWidgetDescriptor();
   /**
    * The seven descriptor fields are static and start null. Each getter creates its descriptor on
    * its first call and returns the same object afterwards, so all instances of this class and its
    * subclasses share them.
    */
   private static StateSetting textDocumentProperty = null;
   private static StringProperty textProperty = null;
   private static BooleanProperty updateOnTheFlyProperty = null;
   private static IntProperty minCharWidthProperty = null;
   private static IntProperty preferredCharWidthProperty = null;
   private static IntProperty maxCharWidthProperty = null;
   private static FieldDescriptor styleProperty = null;

   /**
    * Used only for INSTANCE; the name and number go to BaseWidget unchanged.
    */
   private TextWidgetDescriptor() {
      super("text_widget", 2248);
   }

   /**
    * Lets a subclass supply its own name and number while reusing these descriptors and switches.
    */
   protected TextWidgetDescriptor(String localId, int ordinal) {
      super(localId, ordinal);
   }

   @Override
   public void populate() {
      // Feeds BaseWidget.PROPERTIES through the overridden addProperties below, so the base
      // widget's entries go in before the seven text entries.
      addProperties(BaseWidget.PROPERTIES);
   }

   @Override
   protected void addProperties(List list) {
      // This call must come first so the inherited properties precede the text ones. Each getter
      // after it creates its descriptor on first use, and the calls run in this order: document,
      // text, update flag, min, preferred and max width, then style.
      super.addProperties(list);
      addProperty(getTextDocumentProperty(), list);
      addProperty(getTextProperty(), list);
      addProperty(getUpdateOnTheFlyProperty(), list);
      addProperty(getMinCharWidthProperty(), list);
      addProperty(getPreferredCharWidthProperty(), list);
      addProperty(getMaxCharWidthProperty(), list);
      addProperty(getStyleProperty(), list);
   }

   @Override
   public void onInit() {
      super.onInit();
   }

   @Override
   public Class getPeerClass() {
      // Names TextWidgetValues as the peer type. The handlers below cast every holder to this
      // class, so a holder of another class raises ClassCastException.
      return TextWidgetValues.class;
   }

   @Override
   public Class getInstanceClass() {
      // Reuses getPeerClass, so the instance class follows any override of the peer class.
      return getPeerClass();
   }

   @Override
   public boolean isTextWidget() {
      return true;
   }

   public StateSetting getTextDocumentProperty() {
      if (textDocumentProperty == null) {
         // Id 8148 is the id that setObjectProperty and getObjectProperty switch on to reach the
         // peer's textDocument.
         textDocumentProperty = new StateSetting("text_document", 8148, INSTANCE, 257);
      }

      // With assertions off, this check is skipped and the descriptor is returned directly. The
      // same guard pattern ends each getter and opens each handler below.
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(textDocumentProperty != null)) {
         throw new AssertionError();
      } else {
         return textDocumentProperty;
      }
   }

   public StringProperty getTextProperty() {
      if (textProperty == null) {
         // Id 8149 matches the string handlers below, which route it to the peer's text field,
         // getText, setText, applyText and the text parameter methods.
         textProperty = new StringProperty("text", 8149, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      if (!ASSERTIONS_DISABLED && !DebugAssert.check(textProperty != null)) {
         throw new AssertionError();
      } else {
         return textProperty;
      }
   }

   public BooleanProperty getUpdateOnTheFlyProperty() {
      if (updateOnTheFlyProperty == null) {
         // Id 8150 is the boolean id that the handlers below map to the peer's updateTextOnTheFly
         // field and its accessors.
         updateOnTheFlyProperty = new BooleanProperty("should_update_text_on_the_fly", 8150, INSTANCE, false, 394);
      }

      if (!ASSERTIONS_DISABLED && !DebugAssert.check(updateOnTheFlyProperty != null)) {
         throw new AssertionError();
      } else {
         return updateOnTheFlyProperty;
      }
   }

   public IntProperty getMinCharWidthProperty() {
      if (minCharWidthProperty == null) {
         // Ids 8151, 8152 and 8153, for the min, preferred and max widths, are the three that the
         // int handlers switch on. All three descriptors pass Integer.MIN_VALUE and
         // Integer.MAX_VALUE, the full int range, as their last two arguments.
         minCharWidthProperty = new IntProperty("min_char_width", 8151, INSTANCE, 5, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      if (!ASSERTIONS_DISABLED && !DebugAssert.check(minCharWidthProperty != null)) {
         throw new AssertionError();
      } else {
         return minCharWidthProperty;
      }
   }

   public IntProperty getPreferredCharWidthProperty() {
      if (preferredCharWidthProperty == null) {
         // Id 8152 reaches preferredCharWidth in setIntProperty and getPreferredCharWidth in
         // getIntProperty.
         preferredCharWidthProperty = new IntProperty("preferred_char_width", 8152, INSTANCE, 20, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      if (!ASSERTIONS_DISABLED && !DebugAssert.check(preferredCharWidthProperty != null)) {
         throw new AssertionError();
      } else {
         return preferredCharWidthProperty;
      }
   }

   public IntProperty getMaxCharWidthProperty() {
      if (maxCharWidthProperty == null) {
         // Id 8153 reaches maxCharWidth in setIntProperty and getMaxCharWidth in getIntProperty.
         maxCharWidthProperty = new IntProperty("max_char_width", 8153, INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      if (!ASSERTIONS_DISABLED && !DebugAssert.check(maxCharWidthProperty != null)) {
         throw new AssertionError();
      } else {
         return maxCharWidthProperty;
      }
   }

   /**
    * Id 8154 refers to a StyleValues object shared rather than owned, as ReferenceStrength.SHARED
    * states.
    */
   public ObjectParameter getStyleProperty() {
      if (styleProperty == null) {
         styleProperty = new FieldDescriptor("style", 8154, INSTANCE, StyleValues.INSTANCE, ReferenceStrength.SHARED, "style", true, 394);
      }

      if (!ASSERTIONS_DISABLED && !DebugAssert.check(styleProperty != null)) {
         throw new AssertionError();
      } else {
         return styleProperty;
      }
   }

   /**
    * Writes the peer's width fields directly for 8151 to 8153. For example, setIntProperty(values,
    * 8152, 30) leaves values.preferredCharWidth at 30, while any other id, such as 14, goes to
    * BaseWidget.
    */
   protected void setIntProperty(TextWidgetValues values, int prop, int value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(values != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         // With assertions off, an id of 0 is not rejected; it matches no case and reaches the
         // superclass in the default branch, as in every handler below.
         switch(prop) {
         case 8151:
            values.minCharWidth = value;
            break;
         case 8152:
            values.preferredCharWidth = value;
            break;
         case 8153:
            values.maxCharWidth = value;
            break;
         default:
            // The cast selects BaseWidget's ModelObject overload, and the super call reaches the
            // superclass version rather than this class's own override of that overload.
            super.setIntProperty((ModelObject) values, prop, value);
         }

      }
   }

   /**
    * Reads through the peer's getters rather than its fields, and also answers id 14 through
    * getProperty14. For example, getIntProperty(peer, 8151) returns peer.getMinCharWidth();
    * unmatched ids are read by the superclass.
    */
   public int getIntProperty(TextWidgetValues peer, int prop) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 14:
            return peer.getProperty14();
         case 8151:
            return peer.getMinCharWidth();
         case 8152:
            return peer.getPreferredCharWidth();
         case 8153:
            return peer.getMaxCharWidth();
         default:
            return super.getIntProperty((ModelObject) peer, prop);
         }
      }
   }

   /**
    * Handles the three width ids through the peer's setters, such as setMinCharWidth, instead of
    * writing the raw fields; other ids go to the superclass.
    */
   public void setIntValue(TextWidgetValues peer, int prop, int value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8151:
            peer.setMinCharWidth(value);
            break;
         case 8152:
            peer.setPreferredCharWidth(value);
            break;
         case 8153:
            peer.setMaxCharWidth(value);
            break;
         default:
            super.setIntAmount((PropertyHolder) peer, prop, value);
         }

      }
   }

   /**
    * Takes the same three ids as setIntValue, but calls the peer's apply methods; other ids go to
    * the superclass.
    */
   public void setIntAmount(TextWidgetValues peer, int prop, int value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8151:
            peer.applyMinCharWidth(value);
            break;
         case 8152:
            peer.applyPreferredCharWidth(value);
            break;
         case 8153:
            peer.applyMaxCharWidth(value);
            break;
         default:
            super.setIntValue((PropertyHolder) peer, prop, value);
         }

      }
   }

   /**
    * Takes a ParameterValue in place of a plain int and passes it unchanged to the peer's width
    * parameter setters; no range check is made here.
    */
   public void setValueProperty(TextWidgetValues peer, int prop, ParameterValue param) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8151:
            peer.setMinCharWidthParameter(param);
            break;
         case 8152:
            peer.setPreferredCharWidthParameter(param);
            break;
         case 8153:
            peer.setMaxCharWidthParameter(param);
            break;
         default:
            super.setValueParameter((PropertyHolder) peer, prop, param);
         }

      }
   }

   /**
    * Counterpart of setValueProperty that calls the peer's apply parameter methods for the three
    * width ids.
    */
   public void setValueAmount(TextWidgetValues peer, int prop, ParameterValue param) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8151:
            peer.applyMinCharWidthParameter(param);
            break;
         case 8152:
            peer.applyPreferredCharWidthParameter(param);
            break;
         case 8153:
            peer.applyMaxCharWidthParameter(param);
            break;
         default:
            super.setAmountParameter((PropertyHolder) peer, prop, param);
         }

      }
   }

   /**
    * Writes updateTextOnTheFly directly for id 8150, bypassing the setter; other ids go to the
    * superclass.
    */
   protected void setBooleanProperty(TextWidgetValues peer, int prop, boolean value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8150:
            peer.updateTextOnTheFly = value;
            break;
         default:
            super.setBooleanAmount(peer, prop, value);
         }

      }
   }

   /**
    * Besides 8150, answers ids 7600 to 7602 from the peer's own getters. For example,
    * getBooleanProperty(peer, 8150) returns peer.shouldUpdateTextOnTheFly().
    */
   public boolean getBooleanProperty(TextWidgetValues peer, int prop) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7600:
            return peer.isProperty7600();
         case 7601:
            return peer.isProperty7601();
         case 7602:
            return peer.isProperty7602();
         case 8150:
            return peer.shouldUpdateTextOnTheFly();
         default:
            return super.getBooleanProperty(peer, prop);
         }
      }
   }

   /**
    * Handles 7600, 7602 and 8150 through setters. Id 7601, which getBooleanProperty can read, has
    * no case here and goes to the superclass.
    */
   public void setBooleanValue(TextWidgetValues peer, int prop, boolean value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7600:
            peer.setProperty7600(value);
            break;
         case 7602:
            peer.setProperty7602(value);
            break;
         case 8150:
            peer.setUpdateTextOnTheFly(value);
            break;
         default:
            super.setBooleanValue(peer, prop, value);
         }

      }
   }

   /**
    * Only 8150 has an apply method here; every other id, including 7600 to 7602, goes to the
    * superclass.
    */
   public void setBooleanAmount(TextWidgetValues peer, int prop, boolean value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8150:
            peer.applyUpdateTextOnTheFly(value);
            break;
         default:
            super.setBooleanProperty(peer, prop, value);
         }

      }
   }

   /**
    * Passes the ParameterValue to the peer's parameter setter for ids 7600 to 7602 and 8150; other
    * ids go to the superclass.
    */
   public void setSourceProperty(TextWidgetValues peer, int prop, ParameterValue param) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7600:
            peer.setProperty7600Parameter(param);
            break;
         case 7601:
            peer.setProperty7601Parameter(param);
            break;
         case 7602:
            peer.setProperty7602Parameter(param);
            break;
         case 8150:
            peer.setUpdateTextOnTheFlyParameter(param);
            break;
         default:
            super.setFlagProperty(peer, prop, param);
         }

      }
   }

   /**
    * Apply counterpart of setSourceProperty, covering the same four ids.
    */
   public void setTargetProperty(TextWidgetValues peer, int prop, ParameterValue param) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7600:
            peer.applyProperty7600Parameter(param);
            break;
         case 7601:
            peer.applyProperty7601Parameter(param);
            break;
         case 7602:
            peer.applyProperty7602Parameter(param);
            break;
         case 8150:
            peer.applyUpdateTextOnTheFlyParameter(param);
            break;
         default:
            super.setFlagAmount(peer, prop, param);
         }

      }
   }

   /**
    * Writes peer.text directly for 8149. A null value is stored as given, since no check is made
    * here.
    */
   protected void setStringField(TextWidgetValues peer, int prop, String value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8149:
            peer.text = value;
            break;
         default:
            super.setStringField(peer, prop, value);
         }

      }
   }

   /**
    * Reads ids 7607 and 8149 through the peer's getters. For example, getStringProperty(peer,
    * 8149) returns peer.getText().
    */
   public String getStringProperty(TextWidgetValues peer, int prop) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7607:
            return peer.getProperty7607();
         case 8149:
            return peer.getText();
         default:
            return super.getStringProperty(peer, prop);
         }
      }
   }

   /**
    * Handles 7607 and the text id 8149 through the peer's setters instead of the field.
    */
   public void setStringValue(TextWidgetValues peer, int prop, String value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7607:
            peer.setProperty7607(value);
            break;
         case 8149:
            peer.setText(value);
            break;
         default:
            super.setStringValue(peer, prop, value);
         }

      }
   }

   /**
    * Only the text id 8149 has an apply path here; 7607 goes to the superclass.
    */
   public void setStringAmount(TextWidgetValues peer, int prop, String value) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8149:
            peer.applyText(value);
            break;
         default:
            super.setStringAmount(peer, prop, value);
         }

      }
   }

   /**
    * Passes the ParameterValue to the peer's parameter setters for 7607 and text; other ids go to
    * the superclass.
    */
   public void setFlagProperty(TextWidgetValues peer, int prop, ParameterValue param) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7607:
            peer.setProperty7607Parameter(param);
            break;
         case 8149:
            peer.setTextParameter(param);
            break;
         default:
            super.setTargetProperty(peer, prop, param);
         }

      }
   }

   /**
    * Apply counterpart of setFlagProperty for the same two ids.
    */
   public void setFlagAmount(TextWidgetValues peer, int prop, ParameterValue param) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7607:
            peer.applyProperty7607Parameter(param);
            break;
         case 8149:
            peer.applyTextParameter(param);
            break;
         default:
            super.setSourceProperty(peer, prop, param);
         }

      }
   }

   /**
    * Stores the object as the peer's textDocument for id 8148. The cast throws ClassCastException
    * for anything but a TextDocument, while null passes the cast and is stored.
    */
   protected void setObjectProperty(TextWidgetValues peer, int prop, Object object) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8148:
            peer.textDocument = (TextDocument)object;
            break;
         default:
            super.setObjectProperty(peer, prop, object);
         }

      }
   }

   /**
    * Returns the peer's textDocument for 8148 through its getter, typed as Object, so the caller
    * must cast it.
    */
   public Object getObjectProperty(TextWidgetValues peer, int prop) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8148:
            return peer.getTextDocument();
         default:
            return super.getObjectProperty(peer, prop);
         }
      }
   }

   /**
    * Sets peer.style directly for 8154; the cast accepts only a StyleObject or null.
    */
   protected void setStyleField(TextWidgetValues peer, int prop, ModelObject object) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8154:
            peer.style = (StyleObject)object;
            break;
         default:
            super.setStyleField(peer, prop, object);
         }

      }
   }

   /**
    * Reads 7598, 7605, 7661 and the style id 8154 through the peer's getters; other ids are read
    * by the superclass.
    */
   public ModelObject getUnitProperty(TextWidgetValues peer, int prop) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7598:
            return peer.getProperty7598();
         case 7605:
            return peer.getProperty7605();
         case 7661:
            return peer.getProperty7661();
         case 8154:
            return peer.getStyle();
         default:
            return super.getUnitProperty(peer, prop);
         }
      }
   }

   /**
    * Each id casts to the type its setter takes: ModelContext for 7598 and 7661, UnitObject for
    * 7605 and StyleObject for 8154. A wrong type throws ClassCastException before the peer
    * changes.
    */
   public void setUnitValue(TextWidgetValues peer, int prop, ModelObject object) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7598:
            peer.setProperty7598((ModelContext)object);
            break;
         case 7605:
            peer.setProperty7605((UnitObject)object);
            break;
         case 7661:
            peer.setProperty7661((ModelContext)object);
            break;
         case 8154:
            peer.setStyle((StyleObject)object);
            break;
         default:
            super.setUnitValue(peer, prop, object);
         }

      }
   }

   /**
    * Only style has an apply path here; 7598, 7605 and 7661 go to the superclass.
    */
   public void setUnitAmount(TextWidgetValues peer, int prop, ModelObject object) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 8154:
            peer.applyStyle((StyleObject)object);
            break;
         default:
            super.setUnitAmount(peer, prop, object);
         }

      }
   }

   /**
    * ParameterValue versions of the four model ids. The peer takes the parameter as is, so no cast
    * is needed here.
    */
   protected void setEventValue(TextWidgetValues peer, int prop, ParameterValue event) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7598:
            peer.setProperty7598Parameter(event);
            break;
         case 7605:
            peer.setProperty7605Parameter(event);
            break;
         case 7661:
            peer.setProperty7661Parameter(event);
            break;
         case 8154:
            peer.setStyleParameter(event);
            break;
         default:
            super.setEventValue(peer, prop, event);
         }

      }
   }

   /**
    * Apply counterpart of setEventValue for the same four ids.
    */
   protected void setEventAmount(TextWidgetValues peer, int prop, ParameterValue event) {
      if (!ASSERTIONS_DISABLED && !DebugAssert.check(peer != null)) {
         throw new AssertionError();
      } else if (!ASSERTIONS_DISABLED && !DebugAssert.check(prop != 0)) {
         throw new AssertionError();
      } else {
         switch(prop) {
         case 7598:
            peer.applyProperty7598Parameter(event);
            break;
         case 7605:
            peer.applyProperty7605Parameter(event);
            break;
         case 7661:
            peer.applyProperty7661Parameter(event);
            break;
         case 8154:
            peer.applyStyleParameter(event);
            break;
         default:
            super.setEventAmount(peer, prop, event);
         }

      }
   }

   // Overloads for the generic owner types forward to the text widget specific handlers above.

   @Override
   protected void setEventAmount(ModelNode node, int prop, ParameterValue event) {
      // Each overload below casts its holder to TextWidgetValues, so a holder of another class
      // throws ClassCastException before any switch runs. Whether a call arrives typed as
      // ModelNode, ModelContext, ModelObject or PropertyHolder, it ends in one of the handlers
      // above.
      setEventAmount((TextWidgetValues) node, prop, event);
   }

   @Override
   protected void setEventValue(ModelNode node, int prop, ParameterValue event) {
      setEventValue((TextWidgetValues) node, prop, event);
   }

   @Override
   public void setUnitAmount(ModelNode node, int prop, ModelObject object) {
      setUnitAmount((TextWidgetValues) node, prop, object);
   }

   @Override
   public void setUnitValue(ModelNode node, int prop, ModelObject object) {
      setUnitValue((TextWidgetValues) node, prop, object);
   }

   @Override
   public ModelObject getUnitProperty(ModelNode node, int prop) {
      return getUnitProperty((TextWidgetValues) node, prop);
   }

   @Override
   protected void setStyleField(ModelNode node, int prop, ModelObject object) {
      setStyleField((TextWidgetValues) node, prop, object);
   }

   @Override
   protected void setEventAmount(ModelContext context, int prop, ParameterValue event) {
      setEventAmount((TextWidgetValues) context, prop, event);
   }

   @Override
   protected void setEventValue(ModelContext context, int prop, ParameterValue event) {
      setEventValue((TextWidgetValues) context, prop, event);
   }

   @Override
   public void setUnitAmount(ModelContext context, int prop, ModelObject object) {
      setUnitAmount((TextWidgetValues) context, prop, object);
   }

   @Override
   public void setUnitValue(ModelContext context, int prop, ModelObject object) {
      setUnitValue((TextWidgetValues) context, prop, object);
   }

   @Override
   public ModelObject getUnitProperty(ModelContext context, int prop) {
      return getUnitProperty((TextWidgetValues) context, prop);
   }

   @Override
   protected void setStyleField(ModelContext context, int prop, ModelObject object) {
      setStyleField((TextWidgetValues) context, prop, object);
   }

   @Override
   public void setSourceProperty(ModelContext context, int prop, ParameterValue param) {
      setFlagAmount((TextWidgetValues) context, prop, param);
   }

   @Override
   public void setTargetProperty(ModelContext context, int prop, ParameterValue param) {
      setFlagProperty((TextWidgetValues) context, prop, param);
   }

   @Override
   public void setStringAmount(ModelContext context, int prop, String value) {
      setStringAmount((TextWidgetValues) context, prop, value);
   }

   @Override
   public void setStringValue(ModelContext context, int prop, String value) {
      setStringValue((TextWidgetValues) context, prop, value);
   }

   @Override
   public String getStringProperty(ModelContext context, int prop) {
      return getStringProperty((TextWidgetValues) context, prop);
   }

   @Override
   protected void setStringField(ModelContext context, int prop, String value) {
      setStringField((TextWidgetValues) context, prop, value);
   }

   @Override
   public void setFlagAmount(ModelContext context, int prop, ParameterValue param) {
      setTargetProperty((TextWidgetValues) context, prop, param);
   }

   @Override
   public void setFlagProperty(ModelContext context, int prop, ParameterValue param) {
      setSourceProperty((TextWidgetValues) context, prop, param);
   }

   @Override
   public void setBooleanProperty(ModelContext context, int prop, boolean value) {
      setBooleanAmount((TextWidgetValues) context, prop, value);
   }

   @Override
   public void setBooleanValue(ModelContext context, int prop, boolean value) {
      setBooleanValue((TextWidgetValues) context, prop, value);
   }

   @Override
   public boolean getBooleanProperty(ModelContext context, int prop) {
      return getBooleanProperty((TextWidgetValues) context, prop);
   }

   @Override
   protected void setBooleanAmount(ModelContext context, int prop, boolean value) {
      setBooleanProperty((TextWidgetValues) context, prop, value);
   }

   /**
    * Ends in the direct field writes for the width ids, with id 14 and all others falling through
    * to BaseWidget.
    */
   @Override
   protected void setIntProperty(ModelObject object, int prop, int value) {
      setIntProperty((TextWidgetValues) object, prop, value);
   }

   @Override
   public int getIntProperty(ModelObject object, int prop) {
      return getIntProperty((TextWidgetValues) object, prop);
   }

   @Override
   protected void setEventAmount(PropertyHolder holder, int prop, ParameterValue event) {
      setEventAmount((TextWidgetValues) holder, prop, event);
   }

   @Override
   protected void setEventValue(PropertyHolder holder, int prop, ParameterValue event) {
      setEventValue((TextWidgetValues) holder, prop, event);
   }

   /**
    * The model-typed PropertyHolder entries reuse the unit handlers, so style and ids 7598, 7605
    * and 7661 resolve the same way whatever holder type the call arrives as.
    */
   @Override
   public void setModelAmount(PropertyHolder holder, int prop, ModelObject object) {
      setUnitAmount((TextWidgetValues) holder, prop, object);
   }

   @Override
   public void setModelValue(PropertyHolder holder, int prop, ModelObject object) {
      setUnitValue((TextWidgetValues) holder, prop, object);
   }

   @Override
   protected void setModelField(PropertyHolder holder, int prop, ModelObject object) {
      setStyleField((TextWidgetValues) holder, prop, object);
   }

   @Override
   public ModelObject getModelProperty(PropertyHolder holder, int prop) {
      return getUnitProperty((TextWidgetValues) holder, prop);
   }

   /**
    * Lets PropertyHolder callers reach the text document id 8148.
    */
   @Override
   protected void setObjectProperty(PropertyHolder holder, int prop, Object object) {
      setObjectProperty((TextWidgetValues) holder, prop, object);
   }

   @Override
   public Object getObjectProperty(PropertyHolder holder, int prop) {
      return getObjectProperty((TextWidgetValues) holder, prop);
   }

   @Override
   public void setValueProperty(PropertyHolder holder, int prop, ParameterValue param) {
      setFlagAmount((TextWidgetValues) holder, prop, param);
   }

   @Override
   public void setValueAmount(PropertyHolder holder, int prop, ParameterValue param) {
      setFlagProperty((TextWidgetValues) holder, prop, param);
   }

   @Override
   public void setStringAmount(PropertyHolder holder, int prop, String value) {
      setStringAmount((TextWidgetValues) holder, prop, value);
   }

   @Override
   public void setStringValue(PropertyHolder holder, int prop, String value) {
      setStringValue((TextWidgetValues) holder, prop, value);
   }

   @Override
   protected void setStringField(PropertyHolder holder, int prop, String value) {
      setStringField((TextWidgetValues) holder, prop, value);
   }

   @Override
   public String getStringValue(PropertyHolder holder, int prop) {
      return getStringProperty((TextWidgetValues) holder, prop);
   }

   @Override
   public void setAmountParameter(PropertyHolder holder, int prop, ParameterValue param) {
      setValueAmount((TextWidgetValues) holder, prop, param);
   }

   @Override
   public void setValueParameter(PropertyHolder holder, int prop, ParameterValue param) {
      setValueProperty((TextWidgetValues) holder, prop, param);
   }

   @Override
   public void setIntValue(PropertyHolder holder, int prop, int value) {
      setIntAmount((TextWidgetValues) holder, prop, value);
   }

   @Override
   public void setIntAmount(PropertyHolder holder, int prop, int value) {
      setIntValue((TextWidgetValues) holder, prop, value);
   }

   @Override
   protected void setIntField(PropertyHolder holder, int prop, int value) {
      setIntProperty((TextWidgetValues) holder, prop, value);
   }

   @Override
   public int getIntValue(PropertyHolder holder, int prop) {
      return getIntProperty((TextWidgetValues) holder, prop);
   }

   @Override
   public void setTargetParameter(PropertyHolder holder, int prop, ParameterValue param) {
      setTargetProperty((TextWidgetValues) holder, prop, param);
   }

   @Override
   public void setSourceParameter(PropertyHolder holder, int prop, ParameterValue param) {
      setSourceProperty((TextWidgetValues) holder, prop, param);
   }

   @Override
   public void setBooleanProperty(PropertyHolder holder, int prop, boolean value) {
      setBooleanAmount((TextWidgetValues) holder, prop, value);
   }

   @Override
   public void setBooleanValue(PropertyHolder holder, int prop, boolean value) {
      setBooleanValue((TextWidgetValues) holder, prop, value);
   }

   @Override
   protected void setBooleanAmount(PropertyHolder holder, int prop, boolean value) {
      setBooleanProperty((TextWidgetValues) holder, prop, value);
   }

   @Override
   public boolean getBooleanValue(PropertyHolder holder, int prop) {
      return getBooleanProperty((TextWidgetValues) holder, prop);
   }

   // Dispatchers for widgets (Target) and any item (Res), answered by subclasses for the ids they
   // know; an id that reaches this class is kept in the item.

   public void setStringValue(Target target, int prop, String value) {
      // The target must be a Res at runtime, or the cast throws ClassCastException. The id is not
      // examined here, so text ids such as 8149 do not reach the peer's text field.
      super.setStringValue((com.drarovan.ramona.core.Res) target, prop, value);
   }

   /**
    * Stores through the superclass's Res setStringValue, not through a field write.
    */
   protected void setStringField(Target target, int prop, String value) {
      super.setStringValue((com.drarovan.ramona.core.Res) target, prop, value);
   }

   public void setStringAmount(com.drarovan.ramona.core.Res res, int prop, String value) {
      super.setStringValue(res, prop, value);
   }

   /**
    * applyResValue, writeResValue and the two property methods below all store through
    * setObjectValue. The ParameterValue is upcast to Object so the call picks that overload.
    */
   protected void applyResValue(com.drarovan.ramona.core.Res res, int prop, ParameterValue value) {
      setObjectValue(res, prop, (Object) value);
   }

   protected void writeResValue(com.drarovan.ramona.core.Res res, int prop, ParameterValue value) {
      setObjectValue(res, prop, (Object) value);
   }

   protected void writeResObject(com.drarovan.ramona.core.Res res, int prop, Object object) {
      setObjectValue(res, prop, object);
   }

   /**
    * Returns whatever createSignal builds for the item and id, with args passed on as given.
    */
   protected Object createResEvent(com.drarovan.ramona.core.Res res, int prop, Object[] args) {
      return createSignal(res, prop, args);
   }

   public void setSourceProperty2(com.drarovan.ramona.core.Res res, int prop, ParameterValue value) {
      setObjectValue(res, prop, (Object) value);
   }

   public void setTargetProperty2(com.drarovan.ramona.core.Res res, int prop, ParameterValue value) {
      setObjectValue(res, prop, (Object) value);
   }

   /** Makes the state object of a widget of this kind. */
   protected ModelObject createResState() {
      return instantiate();
   }

   /** The peer of a new widget of this kind: its state object, the text widget values. */
   protected ClipboardPayloadPlaceholder createPeer() {
      // The cast requires createResState, and so instantiate, to return a
      // ClipboardPayloadPlaceholder; any other result throws ClassCastException.
      return (ClipboardPayloadPlaceholder) createResState();
   }
}
