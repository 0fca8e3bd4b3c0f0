package com.drarovan.extension.controller.api;

/**
 * An element of a hardware surface: it has an id and a label, and a place on the surface.
 */
public interface HardwareElement {
   String getId();

   String getLabel();

   void setLabel(String label);

   void setBounds(double x, double y, double width, double height);

   double getX();

   double getY();

   double getWidth();

   double getHeight();
}
