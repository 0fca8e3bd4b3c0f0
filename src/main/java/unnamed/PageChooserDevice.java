package unnamed;

public class PageChooserDevice extends AbstractDeviceBase3 implements ItemAccess {
}
