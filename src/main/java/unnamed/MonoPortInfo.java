package unnamed;

/**
 * The saved description of the single port a mono bus channel is connected to.
 */
public interface MonoPortInfo extends ResolvedTarget {
	String getName();

	String getLabel();

	String getTooltip();
}
