package unnamed;

/**
 * The container a device box is made for: a processor device makes its box for it
 * ({@link ProcessorDevice#makeBox(BoxOwner)}), and the box's slot wraps it.
 */
public interface BoxOwner extends DeviceContainer {
}
