package unnamed;

public interface MixerModel {
}
