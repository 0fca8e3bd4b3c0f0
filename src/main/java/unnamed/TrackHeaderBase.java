package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.theme.BeigeTheme;
import com.drarovan.ramona.core.StyledElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the track headers: the track group a header shows, the theme it takes its look from,
 * the dividers it places at the group's insert positions and the styled elements it keys to the
 * track that owns them.
 */
public abstract class TrackHeaderBase extends BaseItem
{
   private TrackGroup2 source;
   private BeigeTheme theme;
   private final List<Object> dividers = new ArrayList<>();
   private final Map<Object, Object> dividerBanks = new LinkedHashMap<>();
   private final Map<StyledElement, TrackOwner> keyedElements = new LinkedHashMap<>();
   private boolean created;
   private SessionContext session;

   protected TrackHeaderBase()
   {
      super();
   }

   /**
    * The first step of a header's init: the header shows the given group from here on.
    */
   protected void initWith(TrackGroup2 source)
   {
      this.source = source;
   }

   /**
    * The model object's first step, taken once the header knows its group.
    */
   protected void setupLayout()
   {
      initWidget();
   }

   public TrackGroup2 getSource()
   {
      return source;
   }

   /**
    * The editing session the header is shown in, whose controller the header's actions go through.
    */
   public SessionContext getSession()
   {
      return session;
   }

   public void setSession(SessionContext session)
   {
      this.session = session;
   }

   /** The theme the header takes its look from: the one set, else the application's. */
   public BeigeTheme getTheme()
   {
      return theme != null ? theme : com.drarovan.flt.app.Application.getInstance().getTheme();
   }

   public void setTheme(BeigeTheme theme)
   {
      this.theme = theme;
   }

   /**
    * Places a divider at an insert position (bank) of the group; dividers keep the order they were
    * added in.
    */
   protected void addDivider(Object divider, Object bank)
   {
      dividers.add(divider);
      dividerBanks.put(divider, bank);
   }

   public List<Object> getDividers()
   {
      return dividers;
   }

   public Object getDividerBank(Object divider)
   {
      return dividerBanks.get(divider);
   }

   /**
    * Keys the styled element to the track that owns it: the element takes its look from that track.
    */
   protected void bindKey(StyledElement element, TrackOwner owner)
   {
      keyedElements.put(element, owner);
   }

   public TrackOwner getKeyOwner(StyledElement element)
   {
      return keyedElements.get(element);
   }

   /**
    * Adds a widget as the header's next child.
    */
   protected void addChild(Target child)
   {
      addChildWidget(child);
   }

   /**
    * The action a press at x, y on the header starts, with the point and session of the drag.
    */
   protected abstract ConsumerBoundAction createAction(double x, double y, DragPoint point, DragSession session);

   @Override
   protected void onCreated()
   {
      super.onCreated();
      created = true;
   }

   /**
    * Whether the header has been created; create methods assert on it after onCreated.
    */
   public boolean getHandle()
   {
      return created;
   }
}
