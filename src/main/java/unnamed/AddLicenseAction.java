package unnamed;

public class AddLicenseAction {
}
