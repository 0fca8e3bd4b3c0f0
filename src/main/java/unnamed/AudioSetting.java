package unnamed;

public abstract class AudioSetting extends NamedBinding {
}
