package unnamed;

/**
 * The object setting that AbstractObjectParameter's toCoreView copies are made as: the setting class
 * itself, under its generated base.
 */
public abstract class ObjectSettingView extends AbstractObjectParameter {
}
