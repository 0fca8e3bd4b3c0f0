/*
 * Listing node with indexed access to its children and parents, plus listener registration, a
 * per-owner level, selection and target setters, reset, and an activate and deactivate pair.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentSelection;
import com.drarovan.ramona.core.ListProperty;

import java.util.List;

public interface TrackListing extends ListingNode
{
   List getChildren();

   ListProperty getOwnerItem();

   int getChildCount();

   ListItem getChildAt(int index);

   ListProperty getParentItem();

   int getParentCount();

   ListItem getParentAt(int index);

   void addListener(ParameterValue listener);

   void removeListener(ParameterValue listener);

   void setLevel(ResourceOwner owner, double level);

   void reset();

   void setSelection(DocumentSelection selection);

   void setTarget(ResourceOwner owner);

   void activate();

   void deactivate();
}
