package unnamed;

public class SliderChangeListener {
}
