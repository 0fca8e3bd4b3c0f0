package unnamed;

public abstract class TesterAction extends Target {

    public abstract void setHandler(Runnable action);

    public abstract void setDescription(String text);

    public abstract void setPositionExtractor(PositionExtractor positionExtractor);
}
