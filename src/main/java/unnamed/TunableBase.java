/*
 * Exposes a layer style, a list of targets, and a target by index.
 */
package unnamed;

public interface TunableBase {
    Object getLayerStyle();

    java.util.List<Target> getTargets();

    Target getTarget(int index);
}
