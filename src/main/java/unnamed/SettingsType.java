package unnamed;

public abstract class SettingsType extends ItemFactory {
    protected SettingsType(String name, int id)
    {
        super(name, id);
    }
}
