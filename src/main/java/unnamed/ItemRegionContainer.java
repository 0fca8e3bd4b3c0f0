package unnamed;

/**
 * The item region container type its users pass around; none of its members is called yet.
 */
public interface ItemRegionContainer {
}
