package unnamed;

/**
 * Setting identified only by a name.
 */
public class NamedSetting extends SettingBase
{
    public NamedSetting(String name)
    {
        super(name);
    }
}
