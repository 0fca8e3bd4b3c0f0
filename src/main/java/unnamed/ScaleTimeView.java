package unnamed;

/**
 * The scale time view type its users pass around; none of its members is called yet.
 */
public interface ScaleTimeView {
    void onButtonPressed(int button);
}
