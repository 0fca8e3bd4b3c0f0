/*
 * Supplies a choice's string options, name reference, descriptor, setting type and item factory,
 * hands out copies of its resource, setting and model object, and offers dispose.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Res;

public interface ChoiceProvider {
    void dispose();

    PropertyReference getNameReference();

    String[] getChoices();

    ItemDescriptor getDescriptor();

    Res copyResource();

    SettingType getSettingType();

    AbstractSetting copySetting();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
