/*
 * Stand-in for the simulation runtime library, which no registry serves: an element of a view. A
 * property is a literal, the name of a value (the property follows it), or %...% (evaluated again on
 * every update). "parent" places the element in another one, at its "position" (set before the parent). The default apply
 * sets the common properties of a Swing component.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

public abstract class ControlElement {
  protected EjsControl control;
  protected ControlElement parent;
  protected final List<ControlElement> children= new ArrayList<ControlElement>();
  protected final Map<String,String> links= new LinkedHashMap<String,String>();
  protected final Map<String,String> actions= new HashMap<String,String>();
  private String position;

  public abstract Object getObject();

  public ControlElement setProperty(String property,String value) {
    switch(property) {
      case "action": case "dragaction": case "onExit": case "_ejs_SecondAction_":
        actions.put(property,value);
        return this;
      case "parent":
        parent= control.getElement(value);
        parent.children.add(this);
        parent.addChild(this);
        return this;
      case "position":
        position= value;
        return this;
    }
    links.remove(property);
    if(property.equals("variable")||value.length()>1&&value.startsWith("%")&&value.endsWith("%")||control.hasValue(value)) {
      links.put(property,value);
      apply(property,control.resolve(value));
    } else apply(property,value);
    return this;
  }

/** The elements that share this one's parent, this one among them */
  protected List<ControlElement> siblings() { return parent.children; }

/** Every linked property follows its value again. */
  protected void refresh() {
    for(Map.Entry<String,String> link : links.entrySet()) apply(link.getKey(),control.resolve(link.getValue()));
  }

/** Adds the child's component, at its position (center, south...) in a border layout. */
  protected void addChild(ControlElement child) {
    Container container= (Container) getObject();
    String where= child.position==null ? null : Character.toUpperCase(child.position.charAt(0))+child.position.substring(1);
    container.add((Component) child.getObject(),where);
  }

/** Sets a property: value is a literal's text or the current value of a link. */
  protected void apply(String property,Object value) {
    Component component= (Component) getObject();
    switch(property) {
      case "visible": component.setVisible(bool(value)); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "size": component.setPreferredSize(new Dimension(ints(value)[0],ints(value)[1])); break;
      case "layout":
        Container container= component instanceof RootPaneContainer ? ((RootPaneContainer) component).getContentPane() : (Container) component;
        container.setLayout("hbox".equals(value) ? new BoxLayout(container,BoxLayout.X_AXIS) : new BorderLayout());
        break;
    }
  }

  protected static double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static int[] ints(Object value) {
    String[] parts= value.toString().split(",");
    int[] numbers= new int[parts.length];
    for(int i= 0;i<parts.length;i++) numbers[i]= Integer.parseInt(parts[i].trim());
    return numbers;
  }

/** "r,g,b", "r,g,b,a" or a colour's name in any case (DARKGRAY, lightGray); "null" is no colour. */
  protected static Color color(Object value) {
    String text= value.toString().trim();
    if(text.contains(",")) {
      int[] rgba= ints(text);
      return new Color(rgba[0],rgba[1],rgba[2],rgba.length>3 ? rgba[3] : 255);
    }
    for(Field field : Color.class.getFields()) {
      if(field.getType()==Color.class&&field.getName().replace("_","").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch(IllegalAccessException exc) {
          break;
        }
      }
    }
    return null;
  }

/** "Dialog,PLAIN,10" */
  protected static Font font(Object value) {
    String[] parts= value.toString().split(",");
    int style= (parts[1].contains("BOLD") ? Font.BOLD : 0)|(parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(),style,Integer.parseInt(parts[2].trim()));
  }
}
