package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * The settings of a document's remote controls: the option they are offered by and how many
 * there are.
 */
public interface RemoteSettings {
    SettingProperty getPrimaryOption();

    IntegerProperty getCountProperty();
}
