/*
 * Describes one dialog widget type as a singleton. It registers five parameters with the type and
 * routes reads and writes of fields, properties and states, chosen by numeric id, to a
 * MultisampleEditorModel. Each typed dispatcher switches on the id, handles the ids it knows and
 * hands every other id to the superclass. The many overloads that take an interface type only cast
 * the source to MultisampleEditorModel and call the typed dispatcher, and every factory method
 * returns a new MultisampleEditorModel, so one model class serves all those interfaces. The
 * parameter ids 10469 to 10473 are the same numbers the dispatchers switch on.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.Resource;

public class MultisampleEditorWindow extends DialogWidgetType {
		/**
		 * The only instance, since the constructor is private; every parameter below is created
		 * with it as its owner.
		 */
		public static final MultisampleEditorWindow INSTANCE = new MultisampleEditorWindow();

		private MultisampleEditorWindow() {
			super("multisample_editor_window", 3470);
		}

		@Override
		public void initialize() {
			this.initialize(DialogWidgetType.BASE_TYPE);
		}

		@Override
		protected void addProperties(List properties) {
			// Inherited properties are added first, then the five parameters of this type in a
			// fixed order.
			super.addProperties(properties);
			this.addProperty(getMultisampleResource(), properties);
			this.addProperty(getIsLoopRelevant(), properties);
			this.addProperty(getIsLoopCrossfadeRelevant(), properties);
			this.addProperty(getIsFrozen(), properties);
			this.addProperty(getVisualizeRootPitch(), properties);
		}

		@Override
		public void onCreate() {
			super.onCreate();
		}

		@Override
		public Class getModelClass() {
			// Names the same class that createEditorModel instantiates and that every overload
			// below casts to.
			return MultisampleEditorModel.class;
		}

		@Override
		public String getDevicePath() {
			return "core/device";
		}
		
		/**
		 * Static initializers run in textual order, so this null is assigned after INSTANCE is
		 * built, and INSTANCE is itself null while its constructor runs; a parameter created
		 * through these getters during that construction would get a null owner and then be
		 * dropped by this assignment.
		 */
		private static ObjectParameter multisampleResource = null;
		public ObjectParameter getMultisampleResource() {
			// Created on the first call and cached in a static field, so every caller gets the
			// same parameter object; its id 10469 is the one getObjectField and setObjectField map
			// to the model's resource.
			if(multisampleResource == null) {
				multisampleResource = new ResourceParameter("multisample_resource", 10469, INSTANCE, "float_core.multisample_resource", "multisample_resource", false, 257);
			}
			assert DebugAssert.check(multisampleResource != null);
			return multisampleResource;
		}
		
		private static BooleanParameter2 isLoopRelevant = null;
		public BooleanParameter2 getIsLoopRelevant() {
			if(isLoopRelevant == null) {
				// Id 10470 is the one the parameter and boolean dispatchers below map to the
				// model's loop-relevant members.
				isLoopRelevant = new BooleanParameter2("is_loop_relevant", 10470, INSTANCE, true, 394);
			}
			assert DebugAssert.check(isLoopRelevant != null);
			return isLoopRelevant;
		}
		
		private static BooleanParameter2 isLoopCrossfadeRelevant = null;
		public BooleanParameter2 getIsLoopCrossfadeRelevant() {
			if(isLoopCrossfadeRelevant == null) {
				// Id 10471 maps to the loop-crossfade-relevant members in the dispatchers below.
				isLoopCrossfadeRelevant = new BooleanParameter2("is_loop_crossfade_relevant", 10471, INSTANCE, true, 394);
			}
			assert DebugAssert.check(isLoopCrossfadeRelevant != null);
			return isLoopCrossfadeRelevant;
		}
		
		private static BooleanParameter2 isFrozen = null;
		public BooleanParameter2 getIsFrozen() {
			if(isFrozen == null) {
				// Id 10472 maps to the frozen members in the dispatchers below.
				isFrozen = new BooleanParameter2("is_frozen", 10472, INSTANCE, true, 394);
			}
			assert DebugAssert.check(isFrozen != null);
			return isFrozen;
		}

		private static BooleanParameter2 visualizeRootPitch = null;
		public BooleanParameter2 getVisualizeRootPitch() {
			if(visualizeRootPitch == null) {
				// Id 10473 maps to the root-pitch members below; this parameter passes false where
				// the other three boolean parameters pass true.
				visualizeRootPitch = new BooleanParameter2("visualize_root_pitch", 10473, INSTANCE, false, 394);
			}
			assert DebugAssert.check(visualizeRootPitch != null);
			return visualizeRootPitch;
		}
		
		public ModelObject getObjectField(MultisampleEditorModel self, int objectId) {
			assert DebugAssert.check(self != null);
			// The assertions reject a null model or a zero id only when assertions are enabled;
			// otherwise a zero id reaches the switch and falls to the superclass.
			assert DebugAssert.check(objectId != 0);
			// Example: id 10469 returns the model's resource, id 7598 returns getObject7598(), and
			// an unlisted id such as 1 goes to the superclass.
			switch(objectId) {
			case 7598 :
				return self.getObject7598();
			case 7605 :
				return self.getObject7605();
			case 7661 :
				return self.getObject7661();
			case 7716 :
				return self.getObject7716();
			case 7717 :
				return self.getObject7717();
			case 7718 :
				return self.getObject7718();
			case 7719 :
				return self.getObject7719();
			case 7722 :
				return self.getObject7722();
			case 10469 :
				// The resource getter's result is cast to ModelObject, so it must be one or null.
				return (ModelObject) self.getMultisampleResource();
			default:
				// A super call is not dispatched virtually, so the Sized2 cast selects the
				// superclass's overload and does not loop back through this class's own Sized2
				// override.
				return super.getObjectField((Sized2) self, objectId);
			}

		}

		protected void setObjectField(MultisampleEditorModel self, int objectId, ModelObject value) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(objectId != 0);
			switch(objectId) {
			case 10469 :
				// Only id 10469 is written here, and the value must be a Resource or the cast
				// fails; the other object ids that getObjectField reads go to the superclass.
				self.multisampleResource = (Resource)value;
				break;
			default :
				super.setObjectField(self, objectId, value);
			}
		}

		public void setParameterField(MultisampleEditorModel self, int parameterId, ParameterValue field) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(parameterId != 0);
			// Handles thirteen ids: the nine numbered fields plus 10470 to 10473; the resource id
			// 10469 is not listed and falls to the superclass.
			switch(parameterId) {
			case 7600 :
				self.setField7600Listener(field);
				break;
			case 7601 :
				self.setField7601Listener(field);
				break;
			case 7602 :
				self.setField7602Listener(field);
				break;
			case 7624 :
				self.setField7624Listener(field);
				break;
			case 7692 :
				self.setField7692Listener(field);
				break;
			case 7693 :
				self.setField7693Listener(field);
				break;
			case 7697 :
				self.setField7697Listener(field);
				break;
			case 7698 :
				self.setField7698Listener(field);
				break;
			case 7721 :
				self.setField7721Listener(field);
				break;
			case 10470 :
				self.setLoopRelevantFieldListener(field);
				break;
			case 10471 :
				self.setLoopCrossfadeRelevantFieldListener(field);
				break;
			case 10472 :
				self.setFrozenFieldListener(field);
				break;
			case 10473 :
				self.setVisualizeRootPitchFieldListener(field);
				break;
			default :
				super.setParameterField(self, parameterId, field);
			}
		}

		public void setParameterProperty(MultisampleEditorModel self, int parameterId, ParameterValue property) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(parameterId != 0);
			// Covers the same thirteen ids as setParameterField but routes each one to the
			// matching property listener instead of the field listener.
			switch(parameterId) {
			case 7600 :
				self.setProperty7600Listener(property);
				break;
			case 7601 :
				self.setProperty7601Listener(property);
				break;
			case 7602 :
				self.setProperty7602Listener(property);
				break;
			case 7624 :
				self.setProperty7624Listener(property);
				break;
			case 7692 :
				self.setProperty7692Listener(property);
				break;
			case 7693 :
				self.setProperty7693Listener(property);
				break;
			case 7697 :
				self.setProperty7697Listener(property);
				break;
			case 7698 :
				self.setProperty7698Listener(property);
				break;
			case 7721 :
				self.setProperty7721Listener(property);
				break;
			case 10470 :
				self.setLoopRelevantPropertyListener(property);
				break;
			case 10471 :
				self.setLoopCrossfadeRelevantPropertyListener(property);
				break;
			case 10472 :
				self.setFrozenPropertyListener(property);
				break;
			case 10473 :
				self.setVisualizeRootPitchPropertyListener(property);
				break;
			default :
				super.setParameterProperty(self, parameterId, property);
			}
		}

		protected void setBooleanField(MultisampleEditorModel self, int fieldId, boolean field) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(fieldId != 0);
			// Writes the model's fields directly, and only for 10470 to 10473; the nine numbered
			// ids that getBooleanField reads go to the superclass here.
			switch(fieldId) {
			case 10470 :
				self.isLoopRelevant = field;
				break;
			case 10471 :
				self.isLoopCrossfadeRelevant = field;
				break;
			case 10472 :
				self.isFrozen = field;
				break;
			case 10473 :
				self.visualizeRootPitch = field;
				break;
			default :
				super.setBooleanField(self, fieldId, field);
			}
		}

		public boolean getBooleanField(MultisampleEditorModel self, int fieldId) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(fieldId != 0);
			// Reads through the model's getters for all thirteen ids; for example, fieldId 7600
			// returns isFlag7600().
			switch(fieldId) {
			case 7600 :
				return self.isFlag7600();
			case 7601 :
				return self.isFlag7601();
			case 7602 :
				return self.isFlag7602();
			case 7624 :
				return self.isFlag7624();
			case 7692 :
				return self.isFlag7692();
			case 7693 :
				return self.isFlag7693();
			case 7697 :
				return self.isFlag7697();
			case 7698 :
				return self.isFlag7698();
			case 7721 :
				return self.isFlag7721();
			case 10470 :
				return self.isLoopRelevant();
			case 10471 :
				return self.isLoopCrossfadeRelevant();
			case 10472 :
				return self.isFrozen();
			case 10473 :
				return self.isVisualizeRootPitch();
			default :
				return super.getBooleanField(self, fieldId);
			}
		}

		public void setBooleanProperty(MultisampleEditorModel self, int propertyId, boolean property) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(propertyId != 0);
			// Handles twelve ids: 7601 is not listed, so a property write for it goes to the
			// superclass even though getBooleanField reads it locally.
			switch(propertyId) {
			case 7600 :
				self.setFlag7600(property);
				break;
			case 7602 :
				self.setFlag7602(property);
				break;
			case 7624 :
				self.setFlag7624(property);
				break;
			case 7692 :
				self.setFlag7692(property);
				break;
			case 7693 :
				self.setFlag7693(property);
				break;
			case 7697 :
				self.setFlag7697(property);
				break;
			case 7698 :
				self.setFlag7698(property);
				break;
			case 7721 :
				self.setFlag7721(property);
				break;
			case 10470 :
				self.setLoopRelevant(property);
				break;
			case 10471 :
				self.setLoopCrossfadeRelevant(property);
				break;
			case 10472 :
				self.setFrozen(property);
				break;
			case 10473 :
				self.setVisualizeRootPitch(property);
				break;
			default :
				super.setBooleanProperty(self, propertyId, property);
			}
		}

		public void setBooleanState(MultisampleEditorModel self, int stateId, boolean state) {
			assert DebugAssert.check(self != null);
			assert DebugAssert.check(stateId != 0);
			// Only the four ids 10470 to 10473 have state setters here.
			switch(stateId) {
			case 10470 :
				self.setLoopRelevantState(state);
				break;
			case 10471 :
				self.setLoopCrossfadeRelevantState(state);
				break;
			case 10472 :
				self.setFrozenState(state);
				break;
			case 10473 :
				self.setVisualizeRootPitchState(state);
				break;
			default :
				super.setBooleanState(self, stateId, state);
			}
		}

		protected MultisampleEditorModel createEditorModel() {
			// The single factory behind createSized, createCopyable, createResourceObject,
			// createBooleanTarget and createBooleanPropertyHost, so each of them returns a fresh
			// MultisampleEditorModel and none is cached.
			return new MultisampleEditorModel();
		}

		@Override
		public ModelObject getObjectField(Sized2 source, int objectId) {
			// The cast makes the call resolve to the more specific MultisampleEditorModel
			// overload, and a source of any other class fails with ClassCastException; each
			// overload below follows the same pattern for its interface type.
			return this.getObjectField((MultisampleEditorModel) source, objectId);
		}

		@Override
		protected void setObjectField(Sized2 source, int objectId, ModelObject object) {
			this.setObjectField((MultisampleEditorModel) source, objectId, object);
		}

		@Override
		public void setParameterProperty(Sized2 source, int parameterId, ParameterValue property) {
			this.setParameterProperty((MultisampleEditorModel) source, parameterId, property);
		}

		@Override
		public void setParameterField(Sized2 source, int parameterId, ParameterValue field) {
			this.setParameterField((MultisampleEditorModel) source, parameterId, field);
		}

		@Override
		public void setBooleanState(Sized2 source, int stateId, boolean state) {
			this.setBooleanState((MultisampleEditorModel) source, stateId, state);
		}

		@Override
		public void setBooleanProperty(Sized2 source, int propertyId, boolean property) {
			this.setBooleanProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public boolean getBooleanField(Sized2 source, int fieldId) {
			return this.getBooleanField((MultisampleEditorModel) source, fieldId);
		}

		@Override
		protected void setBooleanField(Sized2 source, int fieldId, boolean field) {
			this.setBooleanField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		protected Sized2 createSized() {
			return this.createEditorModel();
		}

		@Override
		public void setParameterProperty(Copyable2 source, int parameterId, ParameterValue property) {
			// The Copyable2 overloads route parameters and booleans only; there are no
			// object-field forms for this type.
			this.setParameterProperty((MultisampleEditorModel) source, parameterId, property);
		}

		@Override
		public void setParameterField(Copyable2 source, int parameterId, ParameterValue field) {
			this.setParameterField((MultisampleEditorModel) source, parameterId, field);
		}

		@Override
		public void setBooleanState(Copyable2 source, int stateId, boolean state) {
			this.setBooleanState((MultisampleEditorModel) source, stateId, state);
		}

		@Override
		public void setBooleanProperty(Copyable2 source, int propertyId, boolean property) {
			this.setBooleanProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public boolean getBooleanField(Copyable2 source, int fieldId) {
			return this.getBooleanField((MultisampleEditorModel) source, fieldId);
		}

		@Override
		protected void setBooleanField(Copyable2 source, int fieldId, boolean field) {
			this.setBooleanField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		protected Copyable2 createCopyable() {
			return this.createEditorModel();
		}

		@Override
		public ModelObject getObjectField(Res source, int objectId) {
			// The Res overloads route object fields as well as parameters and booleans.
			return this.getObjectField((MultisampleEditorModel) source, objectId);
		}

		@Override
		protected void setObjectField(Res source, int objectId, ModelObject object) {
			this.setObjectField((MultisampleEditorModel) source, objectId, object);
		}

		@Override
		public void setParameterProperty(Res source, int parameterId, ParameterValue property) {
			this.setParameterProperty((MultisampleEditorModel) source, parameterId, property);
		}

		@Override
		public void setParameterField(Res source, int parameterId, ParameterValue field) {
			this.setParameterField((MultisampleEditorModel) source, parameterId, field);
		}

		@Override
		public void setBooleanState(Res source, int stateId, boolean state) {
			this.setBooleanState((MultisampleEditorModel) source, stateId, state);
		}

		@Override
		public void setBooleanProperty(Res source, int propertyId, boolean property) {
			this.setBooleanProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		protected void setBooleanField(Res source, int fieldId, boolean field) {
			this.setBooleanField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		public boolean getBooleanField(Res source, int fieldId) {
			return this.getBooleanField((MultisampleEditorModel) source, fieldId);
		}

		@Override
		protected ModelObject createResourceObject() {
			// The model is returned as a ModelObject, so MultisampleEditorModel must be one.
			return this.createEditorModel();
		}

		@Override
		public ModelObject getObjectField(Target source, int objectId) {
			// Some Target overloads name the id argument propertyId or fieldId, but each value is
			// passed on unchanged as the id that the typed dispatcher switches on.
			return this.getObjectField((MultisampleEditorModel) source, objectId);
		}

		@Override
		protected void setObjectField(Target source, int objectId, ModelObject value) {
			this.setObjectField((MultisampleEditorModel) source, objectId, value);
		}

		@Override
		public void setParameterProperty(Target source, int propertyId, ParameterValue property) {
			this.setParameterProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public void setParameterField(Target source, int fieldId, ParameterValue field) {
			this.setParameterField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		public void setBooleanState(Target source, int stateId, boolean state) {
			this.setBooleanState((MultisampleEditorModel) source, stateId, state);
		}

		@Override
		public void setBooleanProperty(Target source, int propertyId, boolean property) {
			this.setBooleanProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public boolean getBooleanField(Target source, int fieldId) {
			return this.getBooleanField((MultisampleEditorModel) source, fieldId);
		}

		@Override
		protected void setBooleanField(Target source, int fieldId, boolean field) {
			this.setBooleanField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		public void setParameterProperty(BooleanTarget source, int parameterId, ParameterValue property) {
			this.setParameterProperty((MultisampleEditorModel) source, parameterId, property);
		}

		@Override
		public void setParameterField(BooleanTarget source, int parameterId, ParameterValue field) {
			this.setParameterField((MultisampleEditorModel) source, parameterId, field);
		}

		@Override
		public void setBooleanState(BooleanTarget source, int stateId, boolean state) {
			this.setBooleanState((MultisampleEditorModel) source, stateId, state);
		}

		@Override
		public void setBooleanProperty(BooleanTarget source, int propertyId, boolean property) {
			this.setBooleanProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public boolean getBooleanField(BooleanTarget source, int fieldId) {
			return this.getBooleanField((MultisampleEditorModel) source, fieldId);
		}

		@Override
		protected void setBooleanField(BooleanTarget source, int fieldId, boolean field) {
			this.setBooleanField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		protected BooleanTarget createBooleanTarget() {
			return this.createEditorModel();
		}

		@Override
		public void setParameterProperty(BooleanPropertyHost source, int propertyId, ParameterValue property) {
			this.setParameterProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public void setParameterField(BooleanPropertyHost source, int fieldId, ParameterValue field) {
			this.setParameterField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		public void setBooleanState(BooleanPropertyHost source, int stateId, boolean state) {
			this.setBooleanState((MultisampleEditorModel) source, stateId, state);
		}

		@Override
		public void setBooleanProperty(BooleanPropertyHost source, int propertyId, boolean property) {
			this.setBooleanProperty((MultisampleEditorModel) source, propertyId, property);
		}

		@Override
		public boolean getBooleanField(BooleanPropertyHost source, int fieldId) {
			return this.getBooleanField((MultisampleEditorModel) source, fieldId);
		}

		@Override
		protected void setBooleanField(BooleanPropertyHost source, int fieldId, boolean field) {
			this.setBooleanField((MultisampleEditorModel) source, fieldId, field);
		}

		@Override
		protected BooleanPropertyHost createBooleanPropertyHost() {
			return this.createEditorModel();
		}

		@Override
		public ModelObject getObjectField(ItemAccess source, int objectId) {
			return this.getObjectField((MultisampleEditorModel) source, objectId);
		}

		@Override
		protected void setObjectField(ItemAccess source, int objectId, ModelObject value) {
			this.setObjectField((MultisampleEditorModel) source, objectId, value);
		}
	}
