/*
 * Stand-in for the simulation runtime library, which no registry serves: a slider (JSliderDouble)
 * of a value. Moving it sets the value and runs the dragaction; a value set by the model is only
 * shown, even where the bounds clamp the knob.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider= new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if(slider.adjusting) return;
      slider.value= slider.minimum+(slider.maximum-slider.minimum)*slider.getValue()/JSliderDouble.STEPS;
      control.variableChanged(links.get("variable"),slider.value);
      control.runActions(this,"dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property,Object value) {
    switch(property) {
      case "variable": slider.value= num(value); break;
      case "minimum": slider.minimum= num(value); break;
      case "maximum": slider.maximum= num(value); break;
      case "format": slider.format= new DecimalFormat(value.toString()); break;
      default: super.apply(property,value); return;
    }
    slider.showValue();
  }
}
