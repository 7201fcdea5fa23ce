/*
 * Stand-in for the simulation runtime library, which no registry serves: what the elements drawn
 * in a DrawingPanel2D share, a position (x, y), a size, visible, enabled and two colours.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizeX, sizeY;
  public boolean visible= true, enabled;
  public Color color, secondaryColor;

  public abstract void draw(DrawingPanel2D panel,Graphics2D g);

/** Whether the pixel lies in the element's sizeX by sizeY box around (x, y), or within 3 pixels of (x, y). */
  public boolean isInside(DrawingPanel2D panel,int px,int py) {
    return Math.abs(px-panel.xToPix(x))<=Math.max(3,Math.abs(sizeX)*panel.scale()/2)
      &&Math.abs(py-panel.yToPix(y))<=Math.max(3,Math.abs(sizeY)*panel.scale()/2);
  }
}
