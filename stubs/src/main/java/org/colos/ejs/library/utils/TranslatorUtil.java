/*
 * Stand-in for the simulation runtime library, which no registry serves: the translation tool.
 * Left out: all of it; the model sets its own texts (locale).
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
