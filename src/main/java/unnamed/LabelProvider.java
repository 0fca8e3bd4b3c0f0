package unnamed;

public interface LabelProvider<T> {
    Label getLabel(MixerEntry receiver);
}
