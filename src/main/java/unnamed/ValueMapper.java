package unnamed;

public interface ValueMapper
{
	int mapValue();
	/**
	 * Defaults to the shared DeviceLibrary.creatorsIds context unless overridden.
	 */
	default MatcherContext getMatcherContext(){ return DeviceLibrary.creatorsIds; }
	/**
	 * The place of a value, given in this mapper's unit, within its range: 0 at the start, 1 at the end.
	 */
	double toNormalized(double value);
	/**
	 * The unit the mapped values are given in; null where they are plain numbers.
	 */
	ValueUnit getUnit();
}
