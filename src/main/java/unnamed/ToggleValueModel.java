package unnamed;

/**
 * The value of a two-state control: a value model that also gives the visual shown in each state.
 */
public interface ToggleValueModel extends ValueModel {
    AudioModel getSelectedVisual();

    AudioModel getUnselectedVisual();
}
