/*
 * Builds the contents shared by track-group headers and handles leaving the group. After the base
 * setup, initHeader assembles one block with two parts: a divider registered with the group's
 * insert bank, and a control row laid out in the subclass's orientation. The row holds a styled
 * border element and a leave-group icon button, and the block becomes this header's child. The
 * button and the action from createAction both call onLeaveGroupClicked, which asks the session's
 * track navigation to leave the group.
 */
package unnamed;

import com.drarovan.flt.widget.theme.WidgetStyle;
import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.theme.BeigeTheme;
import com.drarovan.ramona.core.StyledElement;
import java.util.function.Consumer;

public abstract class TrackGroupHeaderBase extends TrackHeaderBase implements TrackGroupHeaderLike
{
   protected TrackGroupHeaderBase()
   {
      super();
   }

   protected final void initHeader(TrackGroup2 source)
   {
      super.initWith(source);
      setupLayout();
      BlockBuilder headerBlock = BlockBuilder.create(0);
      BeigeTheme theme = getTheme();
      ColorDividerResource divider = ColorDividerResource.create(2L);
      divider.setPosition(PositionExtractor.getInstance());
      // The divider's handle is registered with the source group's insert bank before the divider
      // joins the block.
      addDivider(divider.createHandle(), source.getInsertBank());
      headerBlock.addElement(divider);
      WidgetStyle borderStyle = WidgetStyle.create();
      ThemeColor borderPaint = theme.getColors().lookup("Default");
      borderStyle.setColor(borderPaint);
      TrackItemRef sdr = (TrackItemRef)theme.getItemRefs().getGroupHeaderRef();
      borderStyle.setItemRef(sdr);
      borderStyle.setPosition(PositionExtractor.getInstance());
      borderStyle.setAlignment(Alignment.RIGHT);
      borderStyle.setOpacity(0.4f);
      borderStyle.setBackgroundAlpha(0.5f);
      // The group's header owner is cast to TrackOwner, so the source must supply an owner of that
      // type for the style binding to succeed.
      bindKey((StyledElement)borderStyle.build(), (TrackOwner)source.getHeaderOwner().get());
      BooleanPropertyHost selectionProp = BooleanPropertyHost.create(borderStyle, 5);
      selectionProp.setEnabled(true);
      // getOrientation is abstract, so each subclass decides here how the control row is laid out.
      HeaderControls alignmentSwitch = HeaderControls.create(getOrientation());
      alignmentSwitch.addItemRef((LayoutItem)selectionProp);
      alignmentSwitch.setPosition(PositionExtractor.getInstance());
      DeviceParameterKeys hashKey = DeviceParameterKeys.ID_21;
      alignmentSwitch.setParameterKey(hashKey);
      IconButtonBuilder leaveButton = IconButtonBuilder.create();
      IconStyle buttonStyle = (IconStyle)theme.getIconStyles().lookup("Icon button");
      leaveButton.setStyle(buttonStyle);
      leaveButton.setIcon("exit_group.svg");
      leaveButton.setTooltip(Display2.resolve("mouse.leave_group.desc"));
      Runnable onLeaveGroupClicked = this::onLeaveGroupClicked;
      leaveButton.setAction(onLeaveGroupClicked);
      BooleanPropertyHost ic = BooleanPropertyHost.create(leaveButton, 3);
      alignmentSwitch.addChild(ic);
      headerBlock.addElement(alignmentSwitch);
      BooleanPropertyHost blockCell = BooleanPropertyHost.create(headerBlock, 0);
      // Only the outer block is added as a child; the divider and the control row reach the header
      // through it.
      addChild(blockCell);
   }

   protected abstract Orientation getOrientation();

   /**
    * The returned action does not depend on x, y, bounds or session. Wherever it is created, it
    * carries the same leave-group text as the button's tooltip and calls onLeaveGroupClicked.
    */
   @Override
   protected ConsumerBoundAction createAction(double x, double y, DragPoint bounds, DragSession session)
   {
      Consumer<ActionEvent> onLeaveGroupClicked = event -> onLeaveGroupClicked();
      return new ConsumerBoundAction(Display2.resolve("mouse.leave_group.desc"), onLeaveGroupClicked);
   }

   /**
    * The icon button and createAction share this method, so both take the same path to the track
    * navigation.
    */
   private void onLeaveGroupClicked()
   {
      getSession().getController().getTrackNavigation().leaveGroup();
   }
}
