/*
 * Describes clip header timeline widgets and maps numeric property ids onto their fields and
 * getters. It appends one clip-timeline resource parameter, created lazily and held statically, to
 * the parent's parameters. Each typed getProperty or setProperty entry point casts its node to
 * ClipHeaderTimelineWidget and funnels into the two dispatchers. These handle their own ids and
 * pass any other id to the parent. Ids 8691 and 8896 can be read and written here, while 7661,
 * 7598 and 7605 are only read.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.Assertions;
import unnamed.AutomationView;
import unnamed.ObjectParameter;
import unnamed.ResourceParameter;
import unnamed.Target;
import unnamed.ViewBase;
import unnamed.WidgetNode;

public class ClipHeaderContentWidget extends ClipTimelineDescriptor {

    public static final ClipHeaderContentWidget INSTANCE = new ClipHeaderContentWidget();

    /**
     * Held by the class, not by an instance; null until getClipTimeline first runs.
     */
    private static ObjectParameter clipTimeline = null;

    private ClipHeaderContentWidget() {

        super("clip_header_and_content_timeline_widget", 2711);
    }
    protected ClipHeaderContentWidget(final String id, final int cookie) {
        super(id, cookie);
    }

    @Override
    public void initParent() {
        setParent(ClipTimelineDescriptor.INSTANCE);
    }

    @Override
    protected void collectParameters(final List parameters) {

        super.collectParameters(parameters);

        // The clip-timeline parameter is added after the parent's parameters.
        addParameter(getClipTimeline(), parameters);
    }

    @Override
    public void setUp() {
        super.setUp();
    }

    @Override
    public Class getNodeClass() {
        return ClipHeaderTimelineWidget.class;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    /**
     * The parameter is made on the first call with id 8896 and INSTANCE as owner, so this must run
     * only after INSTANCE is assigned. Later calls return the same object.
     */
    public ObjectParameter getClipTimeline() {
        if (clipTimeline == null) {
            clipTimeline = new ResourceParameter("clip_timeline", 8896, INSTANCE, "float_core.clip_event_timeline", "clip_timeline", true, 264);
        }
        assert Assertions.check(clipTimeline != null);
        return clipTimeline;
    }

    /**
     * Writes the node's fields directly. A value of the wrong type for its id fails the cast, and
     * id 0 is rejected by assertion.
     */
    protected void setProperty(final ClipHeaderTimelineWidget node, final int parameterId, final ModelObject value) {

        assert Assertions.check(node != null);
        assert Assertions.check(parameterId != 0);

        switch (parameterId) {
            case 8691:
                node.mainView = (ViewBase) value;
                return;
            case 8896: // Clip Timeline
                node.clipTimeline = (AutomationView) value;
                return;
            default:
                break;
        }

        super.setProperty(node, parameterId, value);

    }

    /**
     * Reads through the node's getters. Ids 7661, 7598 and 7605 have no case in setProperty, so
     * writes to them go to the parent.
     */
    public ModelObject getProperty(final ClipHeaderTimelineWidget node, final int parameterId) {

        assert Assertions.check(node != null);
        assert Assertions.check(parameterId != 0);

        switch (parameterId) {
            case 8691:
                return (ModelObject) node.getMainView();
            case 8896: // Clip Timeline
                return (ModelObject) node.getClipTimeline();
            case 7661:
                return node.getTargetBounds();
            case 7598:
                return node.getAreaBounds();
            case 7605:
                return node.getViewBounds();
            default:
                break;
        }

        return super.getProperty(node, parameterId);

    }

    /**
     * Every overload from here on casts its argument to ClipHeaderTimelineWidget and delegates; an
     * object of another class throws ClassCastException.
     */
    @Override
    public ModelObject getProperty(final TimelineNode node, final int parameterId) {
        return getProperty((ClipHeaderTimelineWidget) node, parameterId);
    }

    @Override
    protected void setProperty(final TimelineNode node, final int parameterId, final ModelObject value) {
        setProperty((ClipHeaderTimelineWidget) node, parameterId, value);
    }

    @Override
    public ModelObject getProperty(final WidgetNode node, final int parameterId) {
        // The cast goes through Object before narrowing to the widget type.
        return getProperty((ClipHeaderTimelineWidget) (Object) node, parameterId);
    }

    @Override
    protected void setNodeProperty(final WidgetNode node, final int parameterId, final ModelObject value) {
        setProperty((ClipHeaderTimelineWidget) (Object) node, parameterId, value);
    }

    @Override
    public ModelObject getProperty(final Target node, final int parameterId) {
        return getProperty((ClipHeaderTimelineWidget) node, parameterId);
    }

    @Override
    protected void setNodeProperty(final Target node, final int parameterId, final ModelObject value) {
        setProperty((ClipHeaderTimelineWidget) node, parameterId, value);
    }

    @Override
    protected void setResourceProperty(final Res res, final int parameterId, final ModelObject value) {
        setProperty((ClipHeaderTimelineWidget) res, parameterId, value);
    }

    @Override
    public ModelObject getResourceProperty(final Res res, final int parameterId) {
        return getProperty((ClipHeaderTimelineWidget) res, parameterId);
    }

}
