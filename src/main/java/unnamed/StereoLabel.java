/*
 * A named object in stereo channel mode that carries an extra label string. create sets up the
 * base with the name and ChannelMode.STEREO, stores the label, calls resetState and asserts
 * validity. Its display name pairs the name of its NestedDeviceChain child with the label in upper
 * case, e.g. label "l" on a chain named "Bus" gives "Bus" and " (L)".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

public class StereoLabel extends AbstractRamonaObject2 implements DisplayNamed, StereoTarget, NamedItem, LabelEntity, LabelItem, LabelNode {

    private String label;

    public static StereoLabel create(String pName, String pLabel) {

        final StereoLabel output = new StereoLabel();
        output.initLabel(pName, ChannelMode.STEREO, pLabel );
        output.resetState();
        assert AssertUtil.verify(output.isValid());
        return output;
    }

    protected StereoLabel() {}

    protected final void initLabel( String pName, ChannelMode pState, String pLabel) {
        super.initBase(pName, pState);
        initialize();
        label = pLabel;
    }

    public NestedDeviceChain getMasterDevice() {
        return (NestedDeviceChain) getChild( NestedDeviceChain.class );
    }

    @Override
    public DisplayName buildDisplayName() {

        // A null label makes toUpperCase throw NullPointerException.
        return new DisplayNameImpl(getMasterDevice().getName(), " ("+ label.toUpperCase()+")");
    }

    @Override
    public String getTitle() {
        return computeTitle();
    }

    @Override
    public ControllerHandle createController() {
        return ControllerFactory.create(this);
    }

    public String getLabelText() {
        return label;
    }

    /**
     * Visitors receive it as a StereoTarget; a visitor that is not a LabelVisitor throws
     * ClassCastException.
     */
    @Override
    public void accept( Visitable pVisitor ) {
        ((LabelVisitor) pVisitor).visit( (StereoTarget) this);
    }


}
