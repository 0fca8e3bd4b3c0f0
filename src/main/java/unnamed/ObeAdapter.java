package unnamed;

import com.drarovan.flt.widget.theme.ThemeColorRef;
import com.drarovan.ramona.core.ObservableValue;

/**
 * A colour reference that follows an observable colour value (a clip's colour parameter): in any
 * context it gives the value's current colour.
 */
public class ObeAdapter implements ThemeColorRef<Color2> {
   private final ObservableValue source;

   public ObeAdapter(final ObservableValue source) {
      this.source = source;
   }

   @Override
   public Color2 resolve(final Object context) {
      return (Color2) source.getValue();
   }
}
