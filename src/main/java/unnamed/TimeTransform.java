package unnamed;

public interface TimeTransform {
    void apply(StretchableEvent stretchableEvent);
}
