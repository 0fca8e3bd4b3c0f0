package unnamed;

import java.util.function.Consumer;

/**
 * What a slider or knob runs when the pointer goes down on it or lets go: it gets the event.
 */
public interface SliderEventHandler extends Consumer {
}
