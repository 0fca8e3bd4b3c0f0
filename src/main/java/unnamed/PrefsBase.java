package unnamed;

public abstract class PrefsBase {
}
