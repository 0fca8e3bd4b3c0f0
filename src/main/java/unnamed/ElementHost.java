package unnamed;

/**
 * What hosts the elements of a hardware surface and binds them to the hardware: the layers of a
 * section are made for it.
 */
public interface ElementHost {
}
