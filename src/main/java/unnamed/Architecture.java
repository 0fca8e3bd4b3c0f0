package unnamed;

/**
 * Architecture. Held and passed on by ClapDevice, DeviceIcons, which call no members on it.
 */
public interface Architecture {
}
