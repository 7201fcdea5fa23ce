/*
 * Hosts the lens model as an applet: loading the class switches off several optional OSP tools,
 * init registers resource paths and builds the model, and the reset, initialize and stop hooks
 * forward to that model.
 */
package users.br.ahmed.magnifylens_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/** An Applet to host a Launcher */
public class magnifylensApplet extends LauncherApplet {

  static { // Startup code
    // These run once when the class loads, so the flags are already false before init builds any
    // model.
    OSPRuntime.loadTranslatorTool= false;
    OSPRuntime.loadVideoTool= false;
    OSPRuntime.loadDataTool= false;
    OSPRuntime.loadFourierTool= false;
    OSPRuntime.loadExportTool= false;
  }

/** Initialization */
  public void init () {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/br/sample/");
    ResourceLoader.addSearchPath (getCodeBase()+"users/br/sample/");
    ResourceLoader.addSearchPath ("users/br/sample/");
    // With a parent frame the model gets the title "Frame" and that frame; otherwise both are
    // null.
    if(getParentFrame()!=null) {
      _model= new magnifylens ("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation= _model._getSimulation();
      _view= _model._getView();
     } else {
      _model= new magnifylens (null,null,getCodeBase(),this,null,true);
      _simulation= _model._getSimulation();
      _view= _model._getView();
    }
    _simulation.initEmersion ();
  }


/** Performs the applet reset operation */
  public void _reset() { 
    _model._reset();
  }


/** Performs the applet initialize operation */
  public void _initialize() { 
    _model._initialize();
  }


/** Performs the applet onExit operation */
  public void stop () { 
    _model._onExit();
  }

}
