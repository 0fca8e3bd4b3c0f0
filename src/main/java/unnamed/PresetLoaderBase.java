package unnamed;

public abstract class PresetLoaderBase {

}
