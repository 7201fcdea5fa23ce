/*
 * Stand-in for the simulation runtime library, which no registry serves: the base of a model. It
 * holds the arguments and the applet, and runs reset, initialize, play, pause and exit through the
 * model's simulation. Left out: the authoring tool's extras (a model has one step a display here).
 */
package org.colos.ejs.library;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _resetSolvers();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

/** Stops the simulation if it plays and frees the model's memory; the window or applet then ends. */
  public void _onExit() {
    if(_getSimulation().isPlaying()) _getSimulation().pause();
    _freeMemory();
  }
}
