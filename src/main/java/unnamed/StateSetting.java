package unnamed;

public class StateSetting {
}
