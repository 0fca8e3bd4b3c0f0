package unnamed;

public class OnlineResourcesPanelFactory {
}
