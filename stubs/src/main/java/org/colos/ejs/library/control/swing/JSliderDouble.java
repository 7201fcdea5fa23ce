/*
 * Stand-in for the simulation runtime library, which no registry serves: a slider of a double
 * value between a minimum and a maximum, shown with its format above the slider.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  static final int STEPS= 1000;
  double minimum, maximum= 1, value;
  DecimalFormat format;
  boolean adjusting;

  JSliderDouble() {
    super(0,STEPS,0);
    setOpaque(false);
  }

/** Shows the value: the knob, as near as the bounds let it, and the formatted value itself. */
  void showValue() {
    adjusting= true;
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*STEPS));
    adjusting= false;
    String text= format==null ? "" : format.format(value);
    setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(),text,TitledBorder.CENTER,TitledBorder.TOP,null,getForeground()));
  }
}
