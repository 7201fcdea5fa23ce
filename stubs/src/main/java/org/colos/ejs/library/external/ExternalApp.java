/*
 * Stand-in for the simulation runtime library, which no registry serves: an external application
 * that a model may drive. This model uses none, so the type has no members.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
