package unnamed;

/**
 * The prelisten source type that PrelistenHandler passes around; none of its members is called yet.
 */
public interface PrelistenSource {
}
