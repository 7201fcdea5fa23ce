/*
 * Stand-in for the simulation runtime library, which no registry serves: a text at (x, y). Its
 * position says where that point lies on the text: NORTH, the top centre (the text hangs below);
 * NORTH_EAST, the top right corner. Left out: the other positions.
 */
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text, position;
  public Font font;

  @Override
  public void draw(DrawingPanel2D panel,Graphics2D g) {
    if(font!=null) g.setFont(font);
    g.setColor(color);
    FontMetrics metrics= g.getFontMetrics();
    double width= metrics.stringWidth(text), px= panel.xToPix(x), py= panel.yToPix(y);
    px-= "NORTH_EAST".equals(position) ? width : width/2;
    g.drawString(text,(float) px,(float) (py+metrics.getAscent()));
  }
}
