/*
 * Stand-in for the simulation runtime library, which no registry serves: an image centred at
 * (x, y), sizeX by sizeY world units; a negative size mirrors it along that axis.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage extends InteractiveElement {
  public Image image;

  @Override
  public void draw(DrawingPanel2D panel,Graphics2D g) {
    double cx= panel.xToPix(x), cy= panel.yToPix(y), w= sizeX*panel.scale()/2, h= sizeY*panel.scale()/2;
    // A negative width or height swaps the corners, and drawImage then mirrors the image.
    g.drawImage(image,(int) Math.round(cx-w),(int) Math.round(cy-h),(int) Math.round(cx+w),(int) Math.round(cy+h),
      0,0,image.getWidth(null),image.getHeight(null),null);
  }
}
