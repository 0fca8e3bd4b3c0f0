package unnamed;

/**
 * A model object whose named attributes a device type descriptor ({@link DeviceTypeInfo}) reads and
 * writes by id; ManualKnobMapping takes its knob mappings under it. Its users call no members on it.
 */
public interface NamedHandle {
}
