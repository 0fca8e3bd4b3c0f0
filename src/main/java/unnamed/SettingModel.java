package unnamed;

/**
 * The model of an observable setting.
 */
public interface SettingModel {
	ItemFactory getKindInfo();

	com.drarovan.ramona.core.ModelObject getCoreDevice();
}
