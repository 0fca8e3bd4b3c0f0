package unnamed;

public abstract class SettingsType extends ItemFactory {
}
