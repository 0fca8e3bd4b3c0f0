/*
 * Resource giving a clip engine, int start, end, length and offset, a settable timing parameter
 * and a target list expression.
 */
package unnamed;

import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;

public interface ClipProvider extends Res {
    ClipTrackEngine getClip();

    int getStart();

    int getEnd();

    int getLength();

    int getOffset();

    ResParameter getTiming();

    void setTiming(TimingSpec timing);

    ListExpression getTarget();
}
