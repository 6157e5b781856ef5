package com.zaltanix.pjava.Framer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Toolkit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PARTSFramerUnitTest {

	@AfterEach
	void readScreenAgain() {
		PARTSFramer.PixelsPerInch = 0;
		PARTSFramer.PixelsPerMeter = 0;
	}

	/**
	 * At 96 pixels per inch, each unit converts to pixels truncated toward zero, statically and
	 * per framer, and back; an unknown unit code is read as pixels.
	 */
	@Test
	void convertsUnitsToPixelsAndBack() {
		PARTSFramer.PixelsPerInch = 96;
		assertEquals(3779, PARTSFramer.pixelsPerMeter());
		int[] units = { PARTSFramer.TWIP, PARTSFramer.TWIP, PARTSFramer.INCH, PARTSFramer.CENTIMETER, PARTSFramer.PIXEL, 9 };
		float[] given = { 1439, -1439, 1.5f, 1, 7.9f, 7.9f };
		int[] pixels = { 95, -95, 144, 37, 7, 7 };
		int[] pixelsBack = { 96, 96, 48, 3779, 7, 7 };
		float[] unitsBack = { 1440, 1440, 0.5f, 100, 7, 7 };
		for (int i = 0; i < units.length; i++) {
			PARTSFramer framer = new PARTSFramer(units[i], 0, 0, 0, 0, 0);
			assertEquals(pixels[i], PARTSFramer.scaleUnitToPixel(units[i], given[i]));
			assertEquals(pixels[i], framer.scaleUnitToPixel(given[i]));
			assertEquals(unitsBack[i], PARTSFramer.pixelToScaleUnit(units[i], pixelsBack[i]), 1e-4f);
			assertEquals(unitsBack[i], framer.pixelToScaleUnit(pixelsBack[i]), 1e-4f);
		}
		assertEquals(16, PARTSFramer.pointToPixel(12));
		assertEquals(16, PARTSFramerExtra.pointToPixel(12));
	}

	/**
	 * The resolution is read from the screen on first use and then kept.
	 */
	@Test
	void readsResolutionOnceFromScreen() {
		int screen = Toolkit.getDefaultToolkit().getScreenResolution();
		assertEquals(screen, PARTSFramer.pixelsPerInch());
		assertEquals((int) (screen * 39.3700787), PARTSFramer.pixelsPerMeter());
		PARTSFramer.PixelsPerInch = screen + 1;
		assertEquals(screen + 1, PARTSFramer.pixelsPerInch());
	}
}
