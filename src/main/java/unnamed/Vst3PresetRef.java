package unnamed;

public class Vst3PresetRef {
}
