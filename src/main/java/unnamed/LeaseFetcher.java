package unnamed;

public class LeaseFetcher {
}
