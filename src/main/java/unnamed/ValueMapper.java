package unnamed;

public interface ValueMapper
{
	int mapValue();
	/**
	 * Defaults to the shared DeviceLibrary.creatorsIds context unless overridden.
	 */
	default MatcherContext getMatcherContext(){ return DeviceLibrary.creatorsIds; }
}
