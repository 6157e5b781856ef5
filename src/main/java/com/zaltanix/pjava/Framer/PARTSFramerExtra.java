/*
 * Converts points to pixels at 72 points per inch, truncating.
 */
package com.zaltanix.pjava.Framer;

public class PARTSFramerExtra {

	static public int pointToPixel(int pointSize) {
		return ((int) (pointSize/72.0*PARTSFramer.pixelsPerInch()));
	}

}
