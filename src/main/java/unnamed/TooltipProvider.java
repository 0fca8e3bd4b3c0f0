package unnamed;

/**
 * The tooltip provider type its users pass around; none of its members is called yet.
 */
public interface TooltipProvider {
}
