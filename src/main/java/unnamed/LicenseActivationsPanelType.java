/*
 * Singleton descriptor for LicenseActivationPanel2, with one object field, license. Its id 13329
 * selects the case in setObjectField and getObjectField. Writing the field assigns the panel's
 * value directly, while reading goes through getLicense. createContainer, asPanelSpec and
 * createStorage each return a new panel from createValue that has not been through initialize. The
 * type is marked not persistent.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class LicenseActivationsPanelType extends PanelWidgetBase implements Tagged2 {

	public static final LicenseActivationsPanelType INSTANCE = new LicenseActivationsPanelType();
	private static ObjectSetting licenseField = null;

	private LicenseActivationsPanelType() {
		super("license_activations_panel_widget", 4630);
	}

	@Override
	public void setUpDefaults() {
		// The base type is PanelWidgetBase.BASE_TYPE rather than a schema lookup.
		this.setBaseType(PanelWidgetBase.BASE_TYPE);
	}

	@Override
	protected void collectFields(List fields) {
		super.collectFields(fields);
		// Added after the inherited fields.
		this.addField(this.getLicenseField(), fields);
	}

	@Override
	public void onReset() {
		super.onReset();
	}

	@Override
	public Class getValueClass() {
		return LicenseActivationPanel2.class;
	}

	protected LicenseActivationPanel2 createValue() {
		return new LicenseActivationPanel2();
	}

	@Override
	public boolean isPersistent() {
		return false;
	}

	@Override
	public String getCategory() {
		return "core/activation";
	}

	public ObjectSetting getLicenseField() {
		if (licenseField == null) {
			// The id 13329 must match the cases in setObjectField and getObjectField.
			licenseField = new ObjectSetting("license", 13329, INSTANCE, 264);
		}
		assert Assertions.holds(licenseField != null);
		return licenseField;
	}

	protected void setObjectField(LicenseActivationPanel2 object, int setting, Object value) {
		assert Assertions.holds(object != null);
		assert Assertions.holds(setting != 0);
		switch (setting) {
			case 13329:
				// A direct field write: the panel's built view, flags and status are not rebuilt.
				object.value = value;
				return;
		}
		// Ids other than 13329 are handled by the base type.
		super.setObjectFieldValue(object, setting, value);
	}

	public Object getObjectField(LicenseActivationPanel2 object, int setting) {
		assert Assertions.holds(object != null);
		assert Assertions.holds(setting != 0);
		switch (setting) {
			case 13329:
				// Reads through getLicense, so a stored value that is not a License throws
				// ClassCastException.
				return object.getLicense();
		}
		return super.getObjectFieldValue(object, setting);
	}

	@Override
	protected BooleanPropertyHost createContainer() {
		return this.createValue();
	}

	@Override
	protected BooleanTarget asPanelSpec() {
		return this.createValue();
	}

	@Override
	protected void setObjectFieldValue(Res object, int setting, Object value) {
		// Casts the generic object to the panel class before dispatching on the setting id.
		this.setObjectField((LicenseActivationPanel2) object, setting, value);
	}

	@Override
	public Object getObjectFieldValue(Res object, int setting) {
		return this.getObjectField((LicenseActivationPanel2) object, setting);
	}

	@Override
	protected ModelObject createStorage() {
		return this.createValue();
	}
}
