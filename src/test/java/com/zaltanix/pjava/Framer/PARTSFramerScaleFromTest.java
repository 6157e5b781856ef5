package com.zaltanix.pjava.Framer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PARTSFramerScaleFromTest {

	static final Rectangle AREA = new Rectangle(10, 20, 800, 600);

	static Rectangle frame(int mask, float left, float top, float right, float bottom) {
		return (new PARTSFramer(PARTSFramer.PIXEL, left, top, right, bottom, mask).scaleFrom(AREA));
	}

	@AfterEach
	void readScreenAgain() {
		PARTSFramer.PixelsPerInch = 0;
	}

	/**
	 * Each branch on both axes: near inset alone, both insets (extent kept at least 1), far inset
	 * alone, centred.
	 */
	@Test
	void placesEachEdgeByItsInsetBits() {
		assertEquals(new Rectangle(20, 25, 100, 50), frame(0x88, 10, 5, 100, 50));
		assertEquals(new Rectangle(20, 25, 770, 580), frame(0xAA, 10, 5, 20, 15));
		assertEquals(new Rectangle(510, 420, 1, 1), frame(0xAA, 500, 400, 400, 300));
		assertEquals(new Rectangle(690, 560, 100, 50), frame(0x22, 100, 50, 20, 10));
		assertEquals(new Rectangle(360, 295, 100, 50), frame(0, 400, 300, 100, 50));
	}

	/**
	 * A stretched edge is a fraction of the area's extent, in the framer's unit; the framer
	 * itself keeps its fractions.
	 */
	@Test
	void readsStretchedEdgesAsFractions() {
		PARTSFramer.PixelsPerInch = 96;
		PARTSFramer framer = new PARTSFramer(PARTSFramer.TWIP, 0.25f, 0.5f, 0.25f, 0.2f, 0xFF);
		assertEquals(new Rectangle(210, 320, 400, 180), framer.scaleFrom(AREA));
		assertEquals(0.25f, framer.left);
	}
}
