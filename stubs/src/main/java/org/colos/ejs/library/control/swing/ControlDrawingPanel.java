/*
 * Stand-in for the simulation runtime library, which no registry serves: a drawing panel
 * (DrawingPanel2D) of the elements placed in it. Pressing on a visible, enabled element and dragging
 * moves it. Left out: autoscale (always off), a scale per axis (always square) and the panel's own
 * menu and coordinates display.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlInteractiveElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel= new DrawingPanel2D();
  private ControlInteractiveElement dragged;

  public ControlDrawingPanel() {
    MouseAdapter mouse= new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged= null;
        for(ControlElement child : children) { // the last one drawn lies on top
          InteractiveElement element= (InteractiveElement) child.getObject();
          if(element.visible&&element.enabled&&element.isInside(panel,event.getX(),event.getY())) dragged= (ControlInteractiveElement) child;
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if(dragged!=null) dragged.dragTo(panel.pixToX(event.getX()),panel.pixToY(event.getY()));
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((InteractiveElement) child.getObject()); }

  @Override
  protected void apply(String property,Object value) {
    switch(property) {
      case "minimumX": panel.minimumX= num(value); break;
      case "maximumX": panel.maximumX= num(value); break;
      case "minimumY": panel.minimumY= num(value); break;
      case "maximumY": panel.maximumY= num(value); break;
      default: super.apply(property,value);
    }
  }
}
