package unnamed;

/**
 * The source of the image a device shows beside its name (a device's icon), as its state holder
 * gives it; an image view is made of it.
 */
public interface ParticleCriteria {
}
