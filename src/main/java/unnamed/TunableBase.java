package unnamed;

public interface TunableBase {
    Object getLayerStyle();

    Object getTargets();

    Target getTarget(int index);
}
