package unnamed;

public interface SpliceService {
}
