package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A setting with a choice of values as the proxies of a controller script's settings connect to
 * it: the value chosen, and whether the setting is enabled and shown.
 */
public interface SettingHandle extends Res {
    EnumTarget getTarget();

    BoolValue getEnabled();

    BoolValue getVisible();
}
