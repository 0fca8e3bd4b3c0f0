/*
 * Builds an icon from an SVG source, using the shared icon palette, the PositionExtractor effect
 * and the Borderless Hover style. It binds the icon's hover target to the application's hover
 * style and attaches the icon to the given view. create() runs initialize, then afterInit, then
 * asserts validity; subclasses can call initialize but cannot override it.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;

public class LogoHoverIcon extends IconBase implements HoverSource
{
    private IconBuilder icon;
    
    public static LogoHoverIcon create(final IconView iconView) {
        final LogoHoverIcon hoverIcon = new LogoHoverIcon();
        hoverIcon.initialize(iconView);
        hoverIcon.afterInit();
        assert Checks.ensure(hoverIcon.isValid());
        return hoverIcon;
    }
    
    protected LogoHoverIcon() {
    }
    
    protected final void initialize(final IconView iconView) {
        super.resetBase();
        this.setView(iconView);
        (this.icon = IconBuilder.create()).setSource("drarovan.svg");
        this.icon.setPalette(Icons.getPalette());
        this.icon.setEffect(PositionExtractor.getInstance());
        this.icon.setStyle("Borderless Hover");
        this.bindProperty(this.icon.getHoverTarget(), AppContext.getInstance().getHoverStyle());
        this.icon.build();
        this.attach(this.icon);
    }
}
