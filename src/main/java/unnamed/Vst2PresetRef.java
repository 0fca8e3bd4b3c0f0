package unnamed;

public class Vst2PresetRef {
}
