package unnamed;

/**
 * An audio route of the project as a destination that can be chosen: it has a key and can be
 * marked as the selected one.
 */
public interface AudioRouteRef extends AudioRouteKey {
    byte[] getKey();

    void setSelected(boolean selected);
}
