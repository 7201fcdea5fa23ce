/*
 * Stand-in for the simulation runtime library, which no registry serves: an ellipse centred at
 * (x, y), sizeX by sizeY world units, filled with color and edged with secondaryColor.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel,Graphics2D g) {
    double w= Math.abs(sizeX)*panel.scale(), h= Math.abs(sizeY)*panel.scale();
    Ellipse2D shape= new Ellipse2D.Double(panel.xToPix(x)-w/2,panel.yToPix(y)-h/2,w,h);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }
}
