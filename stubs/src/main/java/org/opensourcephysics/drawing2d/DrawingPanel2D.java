/*
 * Stand-in for the simulation runtime library, which no registry serves: a panel that draws its
 * elements in world units, x from minimumX to maximumX and y from minimumY to maximumY (y upwards),
 * with one scale on both axes. Left out: axes, zoom, autoscale and a scale per axis.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double minimumX, maximumX, minimumY, maximumY;
  private final List<InteractiveElement> elements= new ArrayList<InteractiveElement>();

  public void addElement(InteractiveElement element) { elements.add(element); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for(InteractiveElement element : elements) {
      if(!element.visible) continue;
      Graphics2D g2= (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      element.draw(this,g2);
      g2.dispose();
    }
  }

/** Pixels per world unit, the same on both axes so that both ranges fit */
  public double scale() { return Math.min(getWidth()/(maximumX-minimumX),getHeight()/(maximumY-minimumY)); }

  public double xToPix(double x) { return getWidth()/2.0+(x-(minimumX+maximumX)/2)*scale(); }

  public double yToPix(double y) { return getHeight()/2.0-(y-(minimumY+maximumY)/2)*scale(); }

  public double pixToX(int px) { return (minimumX+maximumX)/2+(px-getWidth()/2.0)/scale(); }

  public double pixToY(int py) { return (minimumY+maximumY)/2-(py-getHeight()/2.0)/scale(); }
}
