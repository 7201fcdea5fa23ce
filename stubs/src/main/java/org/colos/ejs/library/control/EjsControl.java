/*
 * Stand-in for the simulation runtime library, which no registry serves: the control behind a view.
 * It keeps a value per name, holds the elements by name, makes their properties follow values and
 * %expressions% on every update, and carries a change of the user through blockVariable, the
 * value, the listener, the element's action and its second action. Left out: the elements' pop-up
 * menu (addElementsMenuEntries does nothing), any preparation in initialize() and the switch of
 * setUpdateSimulation (no user acts while it is off); the user code base only becomes a search
 * path for images.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen= -1;
  private final Simulation simulation;
  private final String replacedWindow;
  private final Map<String,Object> values= new HashMap<String,Object>();
  private final Map<String,String> listeners= new HashMap<String,String>();
  private final Map<String,Object> targets= new HashMap<String,Object>();
  private final Map<String,ControlElement> elements= new LinkedHashMap<String,ControlElement>();

/** A value as the view reads it back */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object= object; }

    public Object getObject() { return object; }
  }

/**
 * The window named replacedWindow is not shown on its own: its content goes where the caller (a
 * host program with its frame, or an applet) puts it.
 */
  public EjsControl(Simulation simulation,String replacedWindow,Frame replacedFrame) {
    this.simulation= simulation;
    this.replacedWindow= replacedWindow;
  }

/** The screen on which windows are shown; one that does not exist leaves the default screen. */
  public static void setDefaultScreen(int screen) { defaultScreen= screen; }

  public static Rectangle getScreenBounds() {
    GraphicsEnvironment environment= GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens= environment.getScreenDevices();
    GraphicsDevice screen= defaultScreen>=0&&defaultScreen<screens.length ? screens[defaultScreen] : environment.getDefaultScreenDevice();
    return screen.getDefaultConfiguration().getBounds();
  }

  public void addTarget(String name,Object target) { targets.put(name,target); }

  public void initialize() {}

  public void setUpdateSimulation(boolean update) {}

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  public void addElementsMenuEntries() {}

  public void addListener(String name,String action) { listeners.put(name,action); }

  public ControlElement addElement(ControlElement element,String name) {
    element.control= this;
    elements.put(name,element);
    if(name.equals(replacedWindow)&&element instanceof ControlFrame) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

/** The component of an element; for a window, its content. */
  public Component getComponent(String name) {
    Object object= getElement(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  public void setValue(String name,Object value) { values.put(name,value); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  boolean hasValue(String name) { return values.containsKey(name); }

/** Sets the values from the model; the view overrides it. */
  public void propagateValues() {}

/** Keeps propagateValues from overwriting a value the user is changing; the view overrides it. */
  public void blockVariable(String name) {}

/** Reads a value the user changed into the model; the view overrides it. */
  public void read(String name) {}

  public void apply(String name) { read(name); }

/** The values are set again and every element follows them. */
  public void update() {
    propagateValues();
    for(ControlElement element : elements.values()) element.refresh();
  }

/** The first reset is done: the windows that wait for it may show. */
  public void reset() {
    for(ControlElement element : elements.values()) {
      if(element instanceof ControlFrame) ((ControlFrame) element).resetDone();
    }
  }

/** The user changed the value of a name through an element. */
  public void variableChanged(String name,Object value) {
    blockVariable(name);
    values.put(name,value);
    String listener= listeners.get(name);
    if(listener!=null) invoke(listener);
  }

/** Runs the element's action of this kind ("action", "dragaction"), then its second action. */
  public void runActions(ControlElement element,String kind) {
    String action= element.actions.get(kind);
    if(action!=null) invoke(action);
    String second= element.actions.get("_ejs_SecondAction_");
    if(second!=null) invoke(second);
  }

/** The current value of a link: a value name, or %name% or %target.method()% */
  Object resolve(String link) {
    if(!link.startsWith("%")) return values.get(link);
    String inner= link.substring(1,link.length()-1);
    return inner.contains("(") ? invoke(inner) : values.get(inner);
  }

/**
 * Calls "target.method()" on a target added with addTarget, or "method()" or "method(\"text\")" on
 * this control or else the simulation.
 */
  public Object invoke(String call) {
    int open= call.indexOf('(');
    String head= call.substring(0,open).trim(), argument= call.substring(open+1,call.lastIndexOf(')')).trim();
    int dot= head.lastIndexOf('.');
    Object[] arguments= argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1,argument.length()-1) };
    Class<?>[] types= argument.isEmpty() ? new Class<?>[0] : new Class<?>[] { String.class };
    for(Object target : dot<0 ? Arrays.asList(this,simulation) : Arrays.asList(targets.get(head.substring(0,dot)))) {
      try {
        Method method= target.getClass().getMethod(head.substring(dot+1),types);
        method.setAccessible(true);
        return method.invoke(target,arguments);
      } catch(NoSuchMethodException exc) {
        continue;
      } catch(InvocationTargetException exc) {
        throw new RuntimeException(exc.getCause());
      } catch(IllegalAccessException exc) {
        throw new RuntimeException(exc);
      }
    }
    throw new IllegalArgumentException("Nothing to call for "+call);
  }
}
