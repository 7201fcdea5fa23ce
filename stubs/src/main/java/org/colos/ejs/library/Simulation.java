/*
 * Stand-in for the simulation runtime library, which no registry serves: the simulation that joins
 * a model and its view. reset() resets the model and the view and initialises them; a Swing timer
 * steps the model while it plays, and never starts by itself. Left out: autoplay, the authoring
 * tool's mode (setUnderEjs) and library path (setPathToLibrary), command-line processing (the model
 * reads its own options), and the translation, video and emersion tools; those calls do nothing.
 */
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay= 1;
  private final Timer timer= new Timer(100,event -> step());

  public static void setPathToLibrary(String path) {}

  public void setUnderEjs(boolean underEjs) {}

  public void processArguments(String[] args) {}

  public void initEmersion() {}

/** The code base, when there is one, is where images are looked for too. */
  public void setCodebase(URL codebase) {
    if(codebase!=null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model= model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view= view;
    setViewLocale();
  }

  public View getView() { return view; }

/** Sets the texts of the view; a subclass fills it in. */
  protected void setViewLocale() {}

  public void setFPS(int fps) { timer.setDelay(1000/fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay= steps; }

  public void setAutoplay(boolean autoplay) {}

  public void reset() {
    model._resetModel();
    model._resetSolvers();
    view.reset();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

/** Run after an action of the user: the model updates and the view follows it. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void play() {
    timer.start();
    view.update();
  }

  public void pause() {
    timer.stop();
    view.update();
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void step() {
    for(int i= 0;i<stepsPerDisplay;i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }
}
