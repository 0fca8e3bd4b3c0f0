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

    // ACB-TODO void setExpanded(boolean flag)

    // ACB-TODO void setPadding(float value)

    // ACB-TODO void setContent(Target target)

    // ACB-TODO void setHandler(ClipEventHandler clipEventHandler)

    // ACB-TODO Object getPrimaryBinding()

    // ACB-TODO Object getSecondaryBinding()

    public double getHeight()
    {
        return height;
    }

    public void setHeight(double value)
    {
        this.height = value;
    }

    // ACB-TODO void setResizeMode(VerticalResizeModeValue verticalResizeModeValue)

    public boolean isEnabled()
    {
        return enabled;
    }

    // ACB-TODO boolean isHovered()

    public boolean isVisible()
    {
        return visible;
    }

    public boolean isHorizResizingEnabled()
    {
        return horizResizingEnabled;
    }

    // ACB-TODO boolean shouldEnableHorizResizingWhenUserResizes()

    // ACB-TODO boolean shouldUseResizedWidthWhenResizingDisabled()

    public boolean isVertResizingEnabled()
    {
        return vertResizingEnabled;
    }

    // ACB-TODO boolean shouldEnableVertResizingWhenUserResizes()

    // ACB-TODO boolean shouldUseResizedHeightWhenResizingDisabled()

    // ACB-TODO boolean shouldQuantizeWidth()

    // ACB-TODO boolean shouldQuantizeHeight()

    // ACB-TODO boolean shouldClipHorizontally()

    // ACB-TODO boolean shouldClipVertically()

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

    // ACB-TODO void setShouldEnableHorizResizingWhenUserResizes(boolean flag)

    // ACB-TODO void setShouldUseResizedWidthWhenResizingDisabled(boolean flag)

    public void setVertResizingEnabled(boolean flag)
    {
        this.vertResizingEnabled = flag;
    }

    // ACB-TODO void setShouldEnableVertResizingWhenUserResizes(boolean flag)

    // ACB-TODO void setShouldUseResizedHeightWhenResizingDisabled(boolean flag)

    // ACB-TODO void setShouldQuantizeWidth(boolean flag)

    // ACB-TODO void setShouldQuantizeHeight(boolean flag)

    // ACB-TODO void setShouldClipHorizontally(boolean flag)

    // ACB-TODO void setShouldClipVertically(boolean flag)

    // ACB-TODO void updateHorizResizingEnabled(boolean flag)

    // ACB-TODO void updateShouldEnableHorizResizingWhenUserResizes(boolean flag)

    // ACB-TODO void updateShouldUseResizedWidthWhenResizingDisabled(boolean flag)

    // ACB-TODO void updateVertResizingEnabled(boolean flag)

    // ACB-TODO void updateShouldEnableVertResizingWhenUserResizes(boolean flag)

    // ACB-TODO void updateShouldUseResizedHeightWhenResizingDisabled(boolean flag)

    // ACB-TODO void updateShouldQuantizeWidth(boolean flag)

    // ACB-TODO void updateShouldQuantizeHeight(boolean flag)

    // ACB-TODO void updateShouldClipHorizontally(boolean flag)

    // ACB-TODO void updateShouldClipVertically(boolean flag)

    // ACB-TODO void bindEnabled(ParameterValue parameterValue)

    // ACB-TODO void bindHovered(ParameterValue parameterValue)

    // ACB-TODO void bindVisible(ParameterValue parameterValue)

    // ACB-TODO void bindHorizResizingEnabled(ParameterValue parameterValue)

    // ACB-TODO void bindShouldEnableHorizResizingWhenUserResizes(ParameterValue parameterValue)

    // ACB-TODO void bindShouldUseResizedWidthWhenResizingDisabled(ParameterValue parameterValue)

    // ACB-TODO void bindVertResizingEnabled(ParameterValue parameterValue)

    // ACB-TODO void bindShouldEnableVertResizingWhenUserResizes(ParameterValue parameterValue)

    // ACB-TODO void bindShouldUseResizedHeightWhenResizingDisabled(ParameterValue parameterValue)

    // ACB-TODO void bindShouldQuantizeWidth(ParameterValue parameterValue)

    // ACB-TODO void bindShouldQuantizeHeight(ParameterValue parameterValue)

    // ACB-TODO void bindShouldClipHorizontally(ParameterValue parameterValue)

    // ACB-TODO void bindShouldClipVertically(ParameterValue parameterValue)

    // ACB-TODO void unbindEnabled(ParameterValue parameterValue)

    // ACB-TODO void unbindHovered(ParameterValue parameterValue)

    // ACB-TODO void unbindVisible(ParameterValue parameterValue)

    // ACB-TODO void unbindHorizResizingEnabled(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldEnableHorizResizingWhenUserResizes(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldUseResizedWidthWhenResizingDisabled(ParameterValue parameterValue)

    // ACB-TODO void unbindVertResizingEnabled(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldEnableVertResizingWhenUserResizes(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldUseResizedHeightWhenResizingDisabled(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldQuantizeWidth(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldQuantizeHeight(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldClipHorizontally(ParameterValue parameterValue)

    // ACB-TODO void unbindShouldClipVertically(ParameterValue parameterValue)

    public float getResizeHandleWidth()
    {
        return resizeHandleWidth;
    }

    public void setResizeHandleWidth(float value)
    {
        this.resizeHandleWidth = value;
    }

    // ACB-TODO void updateResizeHandleWidth(float value)

    // ACB-TODO void bindResizeHandleWidth(ParameterValue parameterValue)

    // ACB-TODO void unbindResizeHandleWidth(ParameterValue parameterValue)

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

    // ACB-TODO void updateUserDefinedPixelWidth(long value)

    // ACB-TODO void updateUserDefinedDipWidth(long value)

    // ACB-TODO void updateUserDefinedPixelHeight(long value)

    // ACB-TODO void updateUserDefinedDipHeight(long value)

    // ACB-TODO void bindUserDefinedPixelWidth(ParameterValue parameterValue)

    // ACB-TODO void bindUserDefinedDipWidth(ParameterValue parameterValue)

    // ACB-TODO void bindUserDefinedPixelHeight(ParameterValue parameterValue)

    // ACB-TODO void bindUserDefinedDipHeight(ParameterValue parameterValue)

    // ACB-TODO void unbindUserDefinedPixelWidth(ParameterValue parameterValue)

    // ACB-TODO void unbindUserDefinedDipWidth(ParameterValue parameterValue)

    // ACB-TODO void unbindUserDefinedPixelHeight(ParameterValue parameterValue)

    // ACB-TODO void unbindUserDefinedDipHeight(ParameterValue parameterValue)

    // ACB-TODO NamedBinding getBinding()

    // ACB-TODO NamedBinding getVerticalResizeMode()

    // ACB-TODO NamedBinding getHorizontalResizeMode()

    // ACB-TODO void bindVerticalResizeMode(ParameterValue parameterValue)

    // ACB-TODO void bindHorizontalResizeMode(ParameterValue parameterValue)

    // ACB-TODO void unbindVerticalResizeMode(ParameterValue parameterValue)

    // ACB-TODO void unbindHorizontalResizeMode(ParameterValue parameterValue)

    // ACB-TODO void onUnhandled(long value)
}
