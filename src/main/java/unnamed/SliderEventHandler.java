package unnamed;

public interface SliderEventHandler {
}
