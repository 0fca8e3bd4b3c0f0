package unnamed;

public class OnlineResourcesParser {
}
