package unnamed;

/**
 * Component events. Extended by ComponentSink.
 */
public interface ComponentEvents {
}
