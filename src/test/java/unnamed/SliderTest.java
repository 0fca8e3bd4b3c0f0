package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SliderTest {

    static class Model implements ValueModel {
        Object value;

        @Override
        public void setValue(final Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void bind(final Relationship relationship, final ModelObject modelObject) {
        }
    }

    @Test
    void valuesSetThroughTheControlStayInRangeAndOnSteps() {
        final Model model = new Model();
        final Slider slider = Slider.create(model);
        slider.setMaximum(10.0);
        slider.setStepCount(4);
        final List<Object> events = new ArrayList<>();
        slider.addValueListener(events::add);

        slider.setValue(3.5);
        assertEquals(2.5, (Double) model.getValue(), 1e-9);
        slider.setValue(12.0);
        assertEquals(10.0, slider.getValue(), 1e-9);
        assertEquals(List.of(slider, slider), events);

        slider.setEditable(false);
        slider.setValue(0.0);
        assertEquals(10.0, slider.getValue(), 1e-9);
    }
}
