package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The panel layout that a profile's settings keep: a model object that the profile settings own.
 */
public class PanelLayoutSettings extends ModelObject {
}
