package unnamed;

public interface NumberSlider {
}
