package unnamed;

public interface RandomExpr {
}
