package unnamed;

/**
 * The model of a take lane (TakeLane). No member is called through this type.
 */
public interface TakeLaneModel
{
}
