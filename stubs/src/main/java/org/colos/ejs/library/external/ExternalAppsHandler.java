/*
 * Stand-in for the simulation runtime library, which no registry serves: the handler of a model's
 * external applications. This model has none, so resetting their initial conditions does nothing.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {}

  public void resetIC() {}
}
