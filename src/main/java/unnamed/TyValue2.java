package unnamed;

public interface TyValue2 {
}
