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

    // AA-TODO void setExpanded(boolean flag)

    // AA-TODO void setPadding(float value)

    // AA-TODO void setContent(Target target)

    // AA-TODO void setHandler(ClipEventHandler clipEventHandler)

    // AA-TODO Object getPrimaryBinding()

    // AA-TODO Object getSecondaryBinding()

    public double getHeight()
    {
        return height;
    }

    public void setHeight(double value)
    {
        this.height = value;
    }

    // AA-TODO void setResizeMode(VerticalResizeModeValue verticalResizeModeValue)

    public boolean isEnabled()
    {
        return enabled;
    }

    // AA-TODO boolean isHovered()

    public boolean isVisible()
    {
        return visible;
    }

    public boolean isHorizResizingEnabled()
    {
        return horizResizingEnabled;
    }

    // AA-TODO boolean shouldEnableHorizResizingWhenUserResizes()

    // AA-TODO boolean shouldUseResizedWidthWhenResizingDisabled()

    public boolean isVertResizingEnabled()
    {
        return vertResizingEnabled;
    }

    // AA-TODO boolean shouldEnableVertResizingWhenUserResizes()

    // AA-TODO boolean shouldUseResizedHeightWhenResizingDisabled()

    // AA-TODO boolean shouldQuantizeWidth()

    // AA-TODO boolean shouldQuantizeHeight()

    // AA-TODO boolean shouldClipHorizontally()

    // AA-TODO boolean shouldClipVertically()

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

    // AA-TODO void setShouldEnableHorizResizingWhenUserResizes(boolean flag)

    // AA-TODO void setShouldUseResizedWidthWhenResizingDisabled(boolean flag)

    public void setVertResizingEnabled(boolean flag)
    {
        this.vertResizingEnabled = flag;
    }

    // AA-TODO void setShouldEnableVertResizingWhenUserResizes(boolean flag)

    // AA-TODO void setShouldUseResizedHeightWhenResizingDisabled(boolean flag)

    // AA-TODO void setShouldQuantizeWidth(boolean flag)

    // AA-TODO void setShouldQuantizeHeight(boolean flag)

    // AA-TODO void setShouldClipHorizontally(boolean flag)

    // AA-TODO void setShouldClipVertically(boolean flag)

    // AA-TODO void updateHorizResizingEnabled(boolean flag)

    // AA-TODO void updateShouldEnableHorizResizingWhenUserResizes(boolean flag)

    // AA-TODO void updateShouldUseResizedWidthWhenResizingDisabled(boolean flag)

    // AA-TODO void updateVertResizingEnabled(boolean flag)

    // AA-TODO void updateShouldEnableVertResizingWhenUserResizes(boolean flag)

    // AA-TODO void updateShouldUseResizedHeightWhenResizingDisabled(boolean flag)

    // AA-TODO void updateShouldQuantizeWidth(boolean flag)

    // AA-TODO void updateShouldQuantizeHeight(boolean flag)

    // AA-TODO void updateShouldClipHorizontally(boolean flag)

    // AA-TODO void updateShouldClipVertically(boolean flag)

    // AA-TODO void bindEnabled(ParameterValue parameterValue)

    // AA-TODO void bindHovered(ParameterValue parameterValue)

    // AA-TODO void bindVisible(ParameterValue parameterValue)

    // AA-TODO void bindHorizResizingEnabled(ParameterValue parameterValue)

    // AA-TODO void bindShouldEnableHorizResizingWhenUserResizes(ParameterValue parameterValue)

    // AA-TODO void bindShouldUseResizedWidthWhenResizingDisabled(ParameterValue parameterValue)

    // AA-TODO void bindVertResizingEnabled(ParameterValue parameterValue)

    // AA-TODO void bindShouldEnableVertResizingWhenUserResizes(ParameterValue parameterValue)

    // AA-TODO void bindShouldUseResizedHeightWhenResizingDisabled(ParameterValue parameterValue)

    // AA-TODO void bindShouldQuantizeWidth(ParameterValue parameterValue)

    // AA-TODO void bindShouldQuantizeHeight(ParameterValue parameterValue)

    // AA-TODO void bindShouldClipHorizontally(ParameterValue parameterValue)

    // AA-TODO void bindShouldClipVertically(ParameterValue parameterValue)

    // AA-TODO void unbindEnabled(ParameterValue parameterValue)

    // AA-TODO void unbindHovered(ParameterValue parameterValue)

    // AA-TODO void unbindVisible(ParameterValue parameterValue)

    // AA-TODO void unbindHorizResizingEnabled(ParameterValue parameterValue)

    // AA-TODO void unbindShouldEnableHorizResizingWhenUserResizes(ParameterValue parameterValue)

    // AA-TODO void unbindShouldUseResizedWidthWhenResizingDisabled(ParameterValue parameterValue)

    // AA-TODO void unbindVertResizingEnabled(ParameterValue parameterValue)

    // AA-TODO void unbindShouldEnableVertResizingWhenUserResizes(ParameterValue parameterValue)

    // AA-TODO void unbindShouldUseResizedHeightWhenResizingDisabled(ParameterValue parameterValue)

    // AA-TODO void unbindShouldQuantizeWidth(ParameterValue parameterValue)

    // AA-TODO void unbindShouldQuantizeHeight(ParameterValue parameterValue)

    // AA-TODO void unbindShouldClipHorizontally(ParameterValue parameterValue)

    // AA-TODO void unbindShouldClipVertically(ParameterValue parameterValue)

    public float getResizeHandleWidth()
    {
        return resizeHandleWidth;
    }

    public void setResizeHandleWidth(float value)
    {
        this.resizeHandleWidth = value;
    }

    // AA-TODO void updateResizeHandleWidth(float value)

    // AA-TODO void bindResizeHandleWidth(ParameterValue parameterValue)

    // AA-TODO void unbindResizeHandleWidth(ParameterValue parameterValue)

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

    // AA-TODO void updateUserDefinedPixelWidth(long value)

    // AA-TODO void updateUserDefinedDipWidth(long value)

    // AA-TODO void updateUserDefinedPixelHeight(long value)

    // AA-TODO void updateUserDefinedDipHeight(long value)

    // AA-TODO void bindUserDefinedPixelWidth(ParameterValue parameterValue)

    // AA-TODO void bindUserDefinedDipWidth(ParameterValue parameterValue)

    // AA-TODO void bindUserDefinedPixelHeight(ParameterValue parameterValue)

    // AA-TODO void bindUserDefinedDipHeight(ParameterValue parameterValue)

    // AA-TODO void unbindUserDefinedPixelWidth(ParameterValue parameterValue)

    // AA-TODO void unbindUserDefinedDipWidth(ParameterValue parameterValue)

    // AA-TODO void unbindUserDefinedPixelHeight(ParameterValue parameterValue)

    // AA-TODO void unbindUserDefinedDipHeight(ParameterValue parameterValue)

    // AA-TODO NamedBinding getBinding()

    // AA-TODO NamedBinding getVerticalResizeMode()

    // AA-TODO NamedBinding getHorizontalResizeMode()

    // AA-TODO void bindVerticalResizeMode(ParameterValue parameterValue)

    // AA-TODO void bindHorizontalResizeMode(ParameterValue parameterValue)

    // AA-TODO void unbindVerticalResizeMode(ParameterValue parameterValue)

    // AA-TODO void unbindHorizontalResizeMode(ParameterValue parameterValue)

    // AA-TODO void onUnhandled(long value)
}
