package unnamed;

/**
 * The library's lookup service: built on first use from the ID tables DeviceLibrary holds at that
 * time and cached until reset(), which DeviceLibrary calls once the tables are loaded and on
 * flush(). Ids given as text are the decimal form of the table id.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static synchronized ServiceLocator get() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public String toDeviceName(String id) {
        return this.deviceNames.nameAt(Integer.parseInt(id));
    }

    public String toDeviceCreator(String id) {
        return this.deviceCreators.nameAt(Integer.parseInt(id));
    }

    public String toPackageName(String id) {
        return this.packageNames.nameAt(Integer.parseInt(id));
    }

    public String toVst3Id(String id) {
        return this.vst3DeviceIds.nameAt(Integer.parseInt(id));
    }

    /**
     * The tables are used as they are; nothing in the library replaces one.
     */
    public MatcherContext lookupIdTable(MatcherContext idTable) {
        return idTable;
    }

    private static ServiceLocator instance;
    private final MatcherContext deviceNames = DeviceLibrary.deviceNamesIds;
    private final MatcherContext deviceCreators = DeviceLibrary.deviceCreatorsIds;
    private final MatcherContext packageNames = DeviceLibrary.packageNamesIds;
    private final MatcherContext vst3DeviceIds = DeviceLibrary.vst3DeviceIds;
}
