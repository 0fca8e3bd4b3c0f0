package unnamed;

public class ResizableCellState {
    protected double height;

    protected boolean enabled;

    protected boolean visible;

    protected boolean horizResizingEnabled;

    protected boolean vertResizingEnabled;

    protected float resizeHandleWidth;

    protected long userDefinedPixelWidth;

    protected long userDefinedDipWidth;

    protected long userDefinedPixelHeight;

    protected long userDefinedDipHeight;

    protected Object shouldEnableHorizResizingWhenUserResizes;

    protected Object shouldUseResizedWidthWhenResizingDisabled;

    protected Object shouldEnableVertResizingWhenUserResizes;

    protected Object shouldUseResizedHeightWhenResizingDisabled;

    protected Object shouldQuantizeWidth;

    protected Object shouldQuantizeHeight;

    protected Object shouldClipHorizontally;

    protected Object shouldClipVertically;

    protected Object verticalResizeMode;

    protected Object horizontalResizeMode;

    public double getHeight()
    {
        return height;
    }

    public void setHeight(double value)
    {
        this.height = value;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public boolean isHorizResizingEnabled()
    {
        return horizResizingEnabled;
    }

    public boolean isVertResizingEnabled()
    {
        return vertResizingEnabled;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
    }

    public void setVisible(boolean flag)
    {
        this.visible = flag;
    }

    public void setHorizResizingEnabled(boolean flag)
    {
        this.horizResizingEnabled = flag;
    }

    public void setVertResizingEnabled(boolean flag)
    {
        this.vertResizingEnabled = flag;
    }

    public float getResizeHandleWidth()
    {
        return resizeHandleWidth;
    }

    public void setResizeHandleWidth(float value)
    {
        this.resizeHandleWidth = value;
    }

    public long getUserDefinedPixelWidth()
    {
        return userDefinedPixelWidth;
    }

    public long getUserDefinedDipWidth()
    {
        return userDefinedDipWidth;
    }

    public long getUserDefinedPixelHeight()
    {
        return userDefinedPixelHeight;
    }

    public long getUserDefinedDipHeight()
    {
        return userDefinedDipHeight;
    }

    public void setUserDefinedPixelWidth(long value)
    {
        this.userDefinedPixelWidth = value;
    }

    public void setUserDefinedDipWidth(long value)
    {
        this.userDefinedDipWidth = value;
    }

    public void setUserDefinedPixelHeight(long value)
    {
        this.userDefinedPixelHeight = value;
    }

    public void setUserDefinedDipHeight(long value)
    {
        this.userDefinedDipHeight = value;
    }

}
