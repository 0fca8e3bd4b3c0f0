package unnamed;

/**
 * The region api type its users pass around; none of its members is called yet.
 */
public interface RegionApi {
}
