package unnamed;

/**
 * Type descriptor of a settings model: what AbstractSettings.getDescriptor() returns.
 */
public abstract class SettingsType extends AbstractDescriptor {
    protected SettingsType(String name, int id)
    {
        super(name, id);
    }
}
