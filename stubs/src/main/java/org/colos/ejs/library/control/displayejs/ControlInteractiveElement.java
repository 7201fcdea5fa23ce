/*
 * Stand-in for the simulation runtime library, which no registry serves: the common part of the
 * elements drawn in a drawing panel (x, y, sizes, visible, enabled, colours) and their dragging.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  @Override
  protected void apply(String property,Object value) {
    InteractiveElement element= (InteractiveElement) getObject();
    switch(property) {
      case "x": element.x= num(value); break;
      case "y": element.y= num(value); break;
      case "sizex": element.sizeX= num(value); break;
      case "sizey": element.sizeY= num(value); break;
      case "visible": element.visible= bool(value); break;
      case "enabled": element.enabled= bool(value); break;
      case "color": element.color= color(value); break;
      case "secondaryColor": element.secondaryColor= color(value); break;
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    ((Component) parent.getObject()).repaint();
  }

/**
 * The user dragged the element to (x, y): a coordinate bound to a value name is written back, one
 * given by an expression is left to the model; then the dragaction runs.
 */
  public void dragTo(double x,double y) {
    writeBack("x",x);
    writeBack("y",y);
    control.runActions(this,"dragaction");
  }

  private void writeBack(String coordinate,double value) {
    String link= links.get(coordinate);
    if(link!=null&&!link.startsWith("%")) control.variableChanged(link,value);
  }
}
