/*
 * A single shared descriptor creates SearchSourceWidgetState objects and reads and writes their
 * fields by numeric property id. Property objects are built lazily by their getters and registered
 * by addProperties. Their ids (14036 label, 14026 search source, 14038 installed) are the keys the
 * switches below use. Each Target and Res overload casts its argument to SearchSourceWidgetState
 * and delegates to a typed method, which handles its own ids and passes any other id to the
 * superclass. Raw property setters write state fields directly, state setters call the state's
 * setter, apply methods call its apply method, and binding methods hand a ParameterValue to the
 * state.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Type descriptor of the search source widget. Declares the label, search source and
 * installed properties and routes property access by id to the widget state.
 */
public class SearchSourceWidget extends BaseItemType {
   /**
    * The only instance, since the constructor is private; each lazily built property object is
    * given it as owner.
    */
   public static final SearchSourceWidget INSTANCE = new SearchSourceWidget();
   /**
    * Static initializers run in textual order, so these null assignments run after INSTANCE is
    * constructed; the getters below then create each property on first call and return the same
    * object afterwards.
    */
   private static StringSetting labelProperty = null;
   private static ObjectSetting sourceProperty = null;
   private static BooleanParameter2 installedProperty = null;

   private SearchSourceWidget() {
      super("search_source_widget", 4822);
   }

   @Override
   public void initProperties() {
      this.initProperties(BaseItemType.INSTANCE);
   }

   @Override
   protected void addProperties(List properties) {
      // Inherited properties are added first, so the three declared here follow them in the list,
      // in label, source, installed order.
      super.addProperties(properties);
      this.addProperty(this.getLabelProperty(), properties);
      this.addProperty(this.getSourceProperty(), properties);
      this.addProperty(this.getInstalledProperty(), properties);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getInstanceClass() {
      return SearchSourceWidgetState.class;
   }

   /**
    * Both createModel and createObject call this, so each call yields a new, separate state
    * object.
    */
   protected SearchSourceWidgetState createState() {
      return new SearchSourceWidgetState();
   }

   @Override
   public String getCategoryPath() {
      return "library";
   }

   public StringSetting getLabelProperty() {
      if (labelProperty == null) {
         // 14036 is the id that the string switches below map to the state's label.
         labelProperty = new StringSetting("label", 14036, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      // These checks run only when the JVM has assertions enabled; otherwise the field is returned
      // as is.
      assert Assertions.isTrue(labelProperty != null);
      return labelProperty;
   }

   public ObjectSetting getSourceProperty() {
      if (sourceProperty == null) {
         // 14026 is the id that setReferenceProperty and getReferenceProperty map to the state's
         // search source.
         sourceProperty = new ObjectSetting("search_source", 14026, INSTANCE, 257);
      }

      assert Assertions.isTrue(sourceProperty != null);
      return sourceProperty;
   }

   public BooleanParameter2 getInstalledProperty() {
      if (installedProperty == null) {
         // 14038 is the id that each boolean switch here maps to the installed flag.
         installedProperty = new BooleanParameter2("is_installed", 14038, INSTANCE, true, 394);
      }

      assert Assertions.isTrue(installedProperty != null);
      return installedProperty;
   }

   /**
    * Reached from both setBooleanProperty overloads. Only 14038 is handled here, by writing
    * state.installed directly rather than through setInstalled; for example id 7600 with true goes
    * on unchanged to super.setBooleanProperty.
    */
   protected void applyBooleanProperty(SearchSourceWidgetState state, int propertyId, boolean value) {
      assert Assertions.isTrue(state != null);
      // Id 0 fails only when assertions are enabled; without them it falls through the switch to
      // the superclass like any unknown id.
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 14038:
         state.installed = value;
         return;
      default:
         super.setBooleanProperty(state, propertyId, value);
      }
   }

   public boolean getBooleanProperty(SearchSourceWidgetState state, int propertyId) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      // Ids 7600 to 7602 are read from the state here even though this type declares no property
      // objects for them.
      case 7600:
         return state.isFlag7600();
      case 7601:
         return state.isFlag7601();
      case 7602:
         return state.isFlag7602();
      case 14038:
         return state.isInstalled();
      default:
         return super.getBooleanProperty(state, propertyId);
      }
   }

   public void setBooleanState(SearchSourceWidgetState state, int propertyId, boolean value) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      // 7601 has no case here, so writing it as state goes to the superclass even though reading
      // it is answered by getBooleanProperty.
      switch(propertyId) {
      case 7600:
         state.setFlag7600(value);
         return;
      case 7602:
         state.setFlag7602(value);
         return;
      case 14038:
         state.setInstalled(value);
         return;
      default:
         super.setBooleanState(state, propertyId, value);
      }
   }

   public void applyBooleanState(SearchSourceWidgetState state, int propertyId, boolean value) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      // Only the installed flag is routed to an apply method on the state; every other id goes to
      // the superclass.
      case 14038:
         state.applyInstalled(value);
         return;
      default:
         super.applyBooleanState(state, propertyId, value);
      }
   }

   public void setBindingValue(SearchSourceWidgetState state, int propertyId, ParameterValue parameter) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      // Binding covers the same four ids that getBooleanProperty reads, handing the ParameterValue
      // to the matching state method.
      switch(propertyId) {
      case 7600:
         state.bindFlag7600(parameter);
         return;
      case 7601:
         state.bindFlag7601(parameter);
         return;
      case 7602:
         state.bindFlag7602(parameter);
         return;
      case 14038:
         state.bindInstalled(parameter);
         return;
      default:
         super.setBindingValue(state, propertyId, parameter);
      }
   }

   public void setBindingTarget(SearchSourceWidgetState state, int propertyId, ParameterValue parameter) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      // Targets are set for the same four ids as setBindingValue, so a bound id here also has a
      // target path.
      switch(propertyId) {
      case 7600:
         state.setFlag7600Target(parameter);
         return;
      case 7601:
         state.setFlag7601Target(parameter);
         return;
      case 7602:
         state.setFlag7602Target(parameter);
         return;
      case 14038:
         state.setInstalledTarget(parameter);
         return;
      default:
         super.setBindingTarget(state, propertyId, parameter);
      }
   }

   protected void setStringProperty(SearchSourceWidgetState state, int propertyId, String value) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 14036:
         // Direct field write, unlike setStringState which calls setLabel; any other id, 7607
         // included, goes to the superclass.
         state.label = value;
         return;
      default:
         super.setStringProperty(state, propertyId, value);
      }
   }

   public String getStringProperty(SearchSourceWidgetState state, int propertyId) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      // 7607 has no property object in this type but is read, set, bound and targeted here as
      // state.
      case 7607:
         return state.getText7607();
      case 14036:
         return state.getLabel();
      default:
         return super.getStringProperty(state, propertyId);
      }
   }

   public void setStringState(SearchSourceWidgetState state, int propertyId, String value) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 7607:
         state.setText7607(value);
         return;
      case 14036:
         state.setLabel(value);
         return;
      default:
         super.setStringState(state, propertyId, value);
      }
   }

   public void applyStringState(SearchSourceWidgetState state, int propertyId, String value) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      // Only the label is routed to an apply method; 7607 and every other id go to the superclass.
      case 14036:
         state.applyLabel(value);
         return;
      default:
         super.applyStringState(state, propertyId, value);
      }
   }

   public void setStringBinding(SearchSourceWidgetState state, int propertyId, ParameterValue parameter) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 7607:
         state.bindText7607(parameter);
         return;
      case 14036:
         state.bindLabel(parameter);
         return;
      default:
         super.setStringBinding(state, propertyId, parameter);
      }
   }

   public void setStringTarget(SearchSourceWidgetState state, int propertyId, ParameterValue parameter) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 7607:
         state.setText7607Target(parameter);
         return;
      case 14036:
         state.setLabelTarget(parameter);
         return;
      default:
         super.setStringTarget(state, propertyId, parameter);
      }
   }

   protected void setReferenceProperty(SearchSourceWidgetState state, int propertyId, Object value) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 14026:
         // The cast lets null through and throws ClassCastException for any other value that is
         // not a SearchSource, before the field changes.
         state.searchSource = (SearchSource)value;
         return;
      default:
         super.setReferenceProperty(state, propertyId, value);
      }
   }

   public Object getReferenceProperty(SearchSourceWidgetState state, int propertyId) {
      assert Assertions.isTrue(state != null);
      assert Assertions.isTrue(propertyId != 0);
      switch(propertyId) {
      case 14026:
         return state.getSearchSource();
      default:
         return super.getReferenceProperty(state, propertyId);
      }
   }

   @Override
   protected BaseItem createModel() {
      // Returns a fresh state, the same object type that getInstanceClass reports.
      return this.createState();
   }

   @Override
   public void setStringTarget(Target target, int propertyId, ParameterValue parameter) {
      // Each Target overload casts and delegates to the typed method; a target of any other class
      // throws ClassCastException.
      this.setStringTarget((SearchSourceWidgetState)target, propertyId, parameter);
   }

   @Override
   public void setStringBinding(Target target, int propertyId, ParameterValue parameter) {
      this.setStringBinding((SearchSourceWidgetState)target, propertyId, parameter);
   }

   @Override
   public void applyStringState(Target target, int propertyId, String value) {
      this.applyStringState((SearchSourceWidgetState)target, propertyId, value);
   }

   @Override
   public void setStringState(Target target, int propertyId, String value) {
      this.setStringState((SearchSourceWidgetState)target, propertyId, value);
   }

   @Override
   public String getStringProperty(Target target, int propertyId) {
      return this.getStringProperty((SearchSourceWidgetState)target, propertyId);
   }

   @Override
   protected void setStringProperty(Target target, int propertyId, String value) {
      this.setStringProperty((SearchSourceWidgetState)target, propertyId, value);
   }

   @Override
   public void setBindingTarget(Target target, int propertyId, ParameterValue parameter) {
      this.setBindingTarget((SearchSourceWidgetState)target, propertyId, parameter);
   }

   @Override
   public void setBindingValue(Target target, int propertyId, ParameterValue parameter) {
      this.setBindingValue((SearchSourceWidgetState)target, propertyId, parameter);
   }

   @Override
   public void applyBooleanState(Target target, int propertyId, boolean value) {
      this.applyBooleanState((SearchSourceWidgetState)target, propertyId, value);
   }

   @Override
   public void setBooleanState(Target target, int propertyId, boolean value) {
      this.setBooleanState((SearchSourceWidgetState)target, propertyId, value);
   }

   @Override
   public boolean getBooleanProperty(Target target, int propertyId) {
      return this.getBooleanProperty((SearchSourceWidgetState)target, propertyId);
   }

   @Override
   protected void setBooleanProperty(Target target, int propertyId, boolean value) {
      // Routes to applyBooleanProperty rather than to a same-named method, so a raw write of 14038
      // sets the installed field directly.
      this.applyBooleanProperty((SearchSourceWidgetState)target, propertyId, value);
   }

   @Override
   protected void setReferenceProperty(Res resource, int propertyId, Object value) {
      // The Res overloads mirror the Target ones with the same cast and the same delegation.
      this.setReferenceProperty((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   public ModelObject getReferenceProperty(Res resource, int propertyId) {
      // The typed getter returns Object, so this cast throws ClassCastException unless the search
      // source is null or a ModelObject.
      return (ModelObject) this.getReferenceProperty((SearchSourceWidgetState)resource, propertyId);
   }

   @Override
   public void setStringTarget(Res resource, int propertyId, ParameterValue parameter) {
      this.setStringTarget((SearchSourceWidgetState)resource, propertyId, parameter);
   }

   @Override
   public void setStringBinding(Res resource, int propertyId, ParameterValue parameter) {
      this.setStringBinding((SearchSourceWidgetState)resource, propertyId, parameter);
   }

   @Override
   public void applyStringState(Res resource, int propertyId, String value) {
      this.applyStringState((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   public void setStringState(Res resource, int propertyId, String value) {
      this.setStringState((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   protected void setStringProperty(Res resource, int propertyId, String value) {
      this.setStringProperty((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   public String getStringProperty(Res resource, int propertyId) {
      return this.getStringProperty((SearchSourceWidgetState)resource, propertyId);
   }

   @Override
   public void setBindingTarget(Res resource, int propertyId, ParameterValue parameter) {
      this.setBindingTarget((SearchSourceWidgetState)resource, propertyId, parameter);
   }

   @Override
   public void setBindingValue(Res resource, int propertyId, ParameterValue parameter) {
      this.setBindingValue((SearchSourceWidgetState)resource, propertyId, parameter);
   }

   @Override
   public void applyBooleanState(Res resource, int propertyId, boolean value) {
      this.applyBooleanState((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   public void setBooleanState(Res resource, int propertyId, boolean value) {
      this.setBooleanState((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   protected void setBooleanProperty(Res resource, int propertyId, boolean value) {
      // Like the Target overload, this goes through applyBooleanProperty.
      this.applyBooleanProperty((SearchSourceWidgetState)resource, propertyId, value);
   }

   @Override
   public boolean getBooleanProperty(Res resource, int propertyId) {
      return this.getBooleanProperty((SearchSourceWidgetState)resource, propertyId);
   }

   @Override
   protected ModelObject createObject() {
      // Uses the same factory as createModel, so both creation paths yield a new
      // SearchSourceWidgetState.
      return this.createState();
   }
}
