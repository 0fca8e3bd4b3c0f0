package unnamed;

/**
 * The note fold control type its users pass around; none of its members is called yet.
 */
public interface NoteFoldControl {
}
