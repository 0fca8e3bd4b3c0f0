package unnamed;

public class SliderResetAction {
}
