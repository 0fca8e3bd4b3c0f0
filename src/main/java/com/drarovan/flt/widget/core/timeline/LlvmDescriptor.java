package com.drarovan.flt.widget.core.timeline;

import unnamed.AutomationTypeRef;
import unnamed.AutomationView;
import unnamed.Cursor2;
import unnamed.ResourceOwner;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.ResParameter;

import java.util.ArrayList;
import java.util.List;
import unnamed.BaseItemType;
import unnamed.DoubleSetting2;
import unnamed.MuteableItem;
import unnamed.PanelDescriptor;
import unnamed.ResolvedPanel;

/**
 * The kind of the value-axis timeline contents ({@link LlvmModule}): its descriptor-style accessors
 * all hand out this one kind, which holds the two scale properties the module reads and writes,
 * dips per value and pixels per value (both 10 by default, as the module's own fields start). It
 * registers as 29400, its members
 * take 29401 and 29402, which no other class uses.
 */
public class LlvmDescriptor extends BaseItemType implements ContentBaseDescriptor, ValueAxisDescriptor, AxisContentDescriptor,
    RulerDescriptor, PanelDescriptor, LayeredWidgetDescriptor, ContainerWidgetDescriptor, CompositeWidgetDescriptor
{
    public static final LlvmDescriptor INSTANCE = new LlvmDescriptor();

    private DoubleSetting2 dipsPerValueField;
    private DoubleSetting2 pixelsPerValueField;

    /** The panel of the kind: its options, layout, style, resources, child panels and bounds; none until set. */
    private AutomationView options;
    private ValueHolder layout;
    private ResourceOwner style;
    private ResParameter resources;
    private final List children = new ArrayList();
    private Cursor2 bounds;

    private LlvmDescriptor()
    {
        super( "llvm", 29400 );
    }

    @Override
    public Class getInstanceClass()
    {
        return LlvmModule.class;
    }

    @Override
    public ResolvedPanel resolve(final MuteableItem muteableItem, final AutomationTypeRef automationTypeRef)
    {
        return new ResolvedDescriptorPanel( this, muteableItem, automationTypeRef );
    }

    @Override
    public AutomationView getOptions()
    {
        return options;
    }

    public void setOptions(final AutomationView options)
    {
        this.options = options;
    }

    @Override
    public ValueHolder getLayout()
    {
        return layout;
    }

    public void setLayout(final ValueHolder layout)
    {
        this.layout = layout;
    }

    @Override
    public ResourceOwner getStyle()
    {
        return style;
    }

    public void setStyle(final ResourceOwner style)
    {
        this.style = style;
    }

    @Override
    public ResParameter getResources()
    {
        return resources;
    }

    public void setResources(final ResParameter resources)
    {
        this.resources = resources;
    }

    @Override
    public List getChildren()
    {
        return children;
    }

    public void addChildPanel(final PanelDescriptor child)
    {
        children.add(child);
    }

    @Override
    public Cursor2 getBounds()
    {
        return bounds;
    }

    public void setBounds(final Cursor2 bounds)
    {
        this.bounds = bounds;
    }

    public DoubleSetting2 getDipsPerValueField()
    {
        if (dipsPerValueField == null)
        {
            dipsPerValueField = new DoubleSetting2( "dips_per_value", 29401, this, 10.0, 0x100, null, null );
        }
        return dipsPerValueField;
    }

    public DoubleSetting2 getPixelsPerValueField()
    {
        if (pixelsPerValueField == null)
        {
            pixelsPerValueField = new DoubleSetting2( "pixels_per_value", 29402, this, 10.0, 0x100, null, null );
        }
        return pixelsPerValueField;
    }
}
