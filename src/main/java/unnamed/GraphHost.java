package unnamed;

public interface GraphHost {
}
