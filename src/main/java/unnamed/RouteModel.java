package unnamed;

public interface RouteModel {
}
