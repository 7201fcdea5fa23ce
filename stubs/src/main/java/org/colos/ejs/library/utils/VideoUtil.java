/*
 * Stand-in for the simulation runtime library, which no registry serves: the video capture tool.
 * Left out: all of it.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
