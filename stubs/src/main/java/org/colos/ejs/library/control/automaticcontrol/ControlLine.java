/*
 * Stand-in for the simulation runtime library, which no registry serves: an open polyline through
 * the points of the x and y arrays. Left out: dragging the line or its points (enabledSecondary).
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.displayejs.ControlInteractiveElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlLine extends ControlInteractiveElement {
  private final InteractivePoligon line= new InteractivePoligon();

  @Override
  public Object getObject() { return line; }

  @Override
  protected void apply(String property,Object value) {
    switch(property) {
      case "x": line.xPoints= (double[]) value; break;
      case "y": line.yPoints= (double[]) value; break;
      case "maxpoints": line.maxPoints= (int) num(value); break;
      case "stroke": line.stroke= (float) num(value); break;
      default: super.apply(property,value);
    }
  }
}
