/*
 * Stand-in for the simulation runtime library, which no registry serves: the open polyline of the
 * first maxPoints points, drawn in secondaryColor with the stroke width. Left out: filling it with
 * color (every line here has none).
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  public double[] xPoints, yPoints;
  public int maxPoints= Integer.MAX_VALUE;
  public float stroke= 1;

  @Override
  public void draw(DrawingPanel2D panel,Graphics2D g) {
    Path2D path= new Path2D.Double();
    for(int i= 0;i<Math.min(maxPoints,Math.min(xPoints.length,yPoints.length));i++) {
      if(i==0) path.moveTo(panel.xToPix(xPoints[i]),panel.yToPix(yPoints[i]));
      else path.lineTo(panel.xToPix(xPoints[i]),panel.yToPix(yPoints[i]));
    }
    g.setColor(secondaryColor);
    g.setStroke(new BasicStroke(stroke));
    g.draw(path);
  }
}
