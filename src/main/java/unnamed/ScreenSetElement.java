package unnamed;

/**
 * A screen set that can load its stored state.
 */
public interface ScreenSetElement {

  void loadScreenSet();
}
