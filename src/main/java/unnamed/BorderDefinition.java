package unnamed;

public interface BorderDefinition extends ListItem {
    String getName();

    /** The border drawn on all its sides. */
    default Border getBorder() {
        return getBorder(java.util.EnumSet.noneOf(com.drarovan.base.geom.Side.class));
    }

    /** The border with the given sides left out. */
    default Border getBorder(final java.util.EnumSet<com.drarovan.base.geom.Side> hiddenSides) {
        return new Sided(this, hiddenSides);
    }

    /** A border of a definition as set on a panel, with some of its sides left out. */
    final class Sided implements Border {
        private final BorderDefinition definition;
        private final java.util.EnumSet<com.drarovan.base.geom.Side> hiddenSides;

        Sided(final BorderDefinition definition, final java.util.EnumSet<com.drarovan.base.geom.Side> hiddenSides) {
            this.definition = definition;
            this.hiddenSides = java.util.EnumSet.copyOf(hiddenSides);
        }

        public BorderDefinition getDefinition() {
            return definition;
        }

        /** Whether the border leaves the side out. */
        public boolean isHidden(final com.drarovan.base.geom.Side side) {
            return hiddenSides.contains(side);
        }
    }

    /** A plain rectangular border of the name, with no stroke. */
    static BorderDefinition create(final String name) {
        return new Stroked(name, null, null, null, 0.0, 0.0, false);
    }

    /** A border with corners of the given radius and no stroke. */
    static BorderDefinition create(final String name, final double radius) {
        return new Stroked(name, null, null, null, radius, 0.0, false);
    }

    /** A square border stroked in the colour with the given weight. */
    static BorderDefinition create(final String name, final ThemeColor stroke, final double weight) {
        return new Stroked(name, stroke, null, null, 0.0, weight, false);
    }

    /** A border stroked in the colour, with corners of the radius and a stroke of the weight. */
    static BorderDefinition create(final String name, final ThemeColor stroke, final double radius, final double weight) {
        return new Stroked(name, stroke, null, null, radius, weight, false);
    }

    /** A square border stroked in the colour with a one pixel stroke, its face shaded from the top to the bottom colour. */
    static BorderDefinition create(final String name, final ThemeColor stroke, final ThemeColor top, final ThemeColor bottom) {
        return new Stroked(name, stroke, top, bottom, 0.0, 1.0, false);
    }

    /** A border stroked in the colour with a one pixel stroke, its face shaded from the top to the bottom colour. */
    static BorderDefinition create(final String name, final ThemeColor stroke, final ThemeColor top, final ThemeColor bottom, final double radius) {
        return new Stroked(name, stroke, top, bottom, radius, 1.0, false);
    }

    /** A filled border of the name (circular when no radius is given). */
    static BorderDefinition createFilled(final String name) {
        return new Stroked(name, null, null, null, 0.0, 0.0, true);
    }

    static BorderDefinition createFilled(final String name, final ThemeColor stroke, final ThemeColor top, final ThemeColor bottom, final double radius) {
        return new Stroked(name, stroke, top, bottom, radius, 1.0, true);
    }

    /** A named border: its stroke colour and weight, corner radius, face colours and whether it is filled. */
    final class Stroked implements BorderDefinition {
        private String name;
        private ThemeColor stroke;
        private ThemeColor top;
        private ThemeColor bottom;
        private double radius;
        private double weight;
        private boolean filled;

        Stroked(final String name, final ThemeColor stroke, final ThemeColor top, final ThemeColor bottom, final double radius, final double weight, final boolean filled) {
            this.name = name;
            this.stroke = stroke;
            this.top = top;
            this.bottom = bottom;
            this.radius = radius;
            this.weight = weight;
            this.filled = filled;
        }

        @Override
        public String getName() {
            return name;
        }

        public ThemeColor getStroke() {
            return stroke;
        }

        public ThemeColor getTopColor() {
            return top;
        }

        public ThemeColor getBottomColor() {
            return bottom;
        }

        public double getRadius() {
            return radius;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isFilled() {
            return filled;
        }

        @Override
        public Object copy() {
            return new Stroked(name, stroke, top, bottom, radius, weight, filled);
        }

        @Override
        public void setSource(final ListItem item) {
            final Stroked source = (Stroked) item;
            this.name = source.name;
            this.stroke = source.stroke;
            this.top = source.top;
            this.bottom = source.bottom;
            this.radius = source.radius;
            this.weight = source.weight;
            this.filled = source.filled;
        }
    }
}
