package unnamed;

public abstract class Frame extends Widget {
    public abstract void setBorderRef(TrackItemRef trackItemRef);

    public abstract void setOpaque(boolean flag);

    public abstract void setWidthPolicy(PositionExtractor positionExtractor);

    public abstract void setHeightPolicy(SizePolicy sizePolicy);
}
