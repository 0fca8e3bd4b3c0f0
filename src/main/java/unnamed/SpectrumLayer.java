package unnamed;

/**
 * The layer of a spectrum widget that its curve is drawn on: the widget finds it among its
 * children, and a rainbow colouring spans it.
 */
public interface SpectrumLayer {
}
