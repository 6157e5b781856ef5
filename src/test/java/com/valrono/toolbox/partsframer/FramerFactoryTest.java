/*
 * Tests that the factory places a frame by its framer against the whole screen, places components
 * inside a container's insets and keeps them placed on resize, and refuses a container with
 * another layout. Every test clears the static resolution afterwards so that the next test reads
 * it again.
 */
package com.valrono.toolbox.partsframer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.zaltanix.pjava.Framer.PARTSFramer;

class FramerFactoryTest {

	@AfterEach
	void readScreenAgain() {
		// Zero makes the next pixelsPerInch call read the screen again.
		PARTSFramer.PixelsPerInch = 0;
		PARTSFramer.PixelsPerMeter = 0;
	}

	/**
	 * Both forms place a frame by its framer against the whole screen.
	 */
	@Test
	void placesWindowOnScreen() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		int inch = PARTSFramer.pixelsPerInch();
		Frame frame = new Frame("placed");
		try {
			FramerFactory.current.setWindowSize(frame, FramerFactory.PIXEL, FramerFactory.ANCHOR_ALL_SIDES, 10, 20, 30, 40);
			// Insets 10, 20, 30 and 40 leave a width of screen.width - 10 - 30 and a height of
			// screen.height - 20 - 40.
			assertEquals(new Rectangle(10, 20, screen.width - 40, screen.height - 60), frame.getBounds());
			FramerFactory.current.setWindowSize(frame, new PARTSFramer(FramerFactory.INCH, 1, 0.5f, 2, 1,
					FramerFactory.RIGHT_BOTTOM_INSET_FIXED_EXTENT));
			// Here left and top are the 1 by 0.5 inch extent and right and bottom the 2 and 1 inch
			// insets, so x is screen.width - 2 - 1 inches.
			assertEquals(new Rectangle(screen.width - 3 * inch, screen.height - inch - inch / 2, inch, inch / 2),
					frame.getBounds());
		} finally {
			frame.dispose();
		}
	}

	/**
	 * Components are placed inside the container's insets by their framers, follow a resize, and
	 * a removed component loses its framer.
	 */
	@Test
	void laysOutContainerByFramers() {
		// A fixed 96 pixels per inch makes the inch sizes exact: 1 inch is 96 pixels, 0.25 inch is
		// 24 and 0.5 inch is 48.
		PARTSFramer.PixelsPerInch = 96;
		Frame frame = new Frame();
		Panel panel = new Panel() {
			public Insets getInsets() {
				// The area inside these insets is (10, 5, 370, 280) at 400 by 300.
				return (new Insets(5, 10, 15, 20));
			}
		};
		frame.setLayout(null);
		frame.add(panel);
		Button filling = new Button("all sides");
		Label corner = new Label("corner");
		try {
			FramerFactory.current.installLayoutManager(panel);
			FramerFactory.current.installComponent(filling, panel, FramerFactory.PIXEL, FramerFactory.ANCHOR_ALL_SIDES, 10, 10, 10, 40);
			FramerFactory.current.installComponent(corner, panel, new PARTSFramer(FramerFactory.INCH, 1, 0.25f, 0.5f, 0.5f,
					FramerFactory.RIGHT_BOTTOM_INSET_FIXED_EXTENT));
			frame.addNotify();
			panel.setSize(400, 300);
			frame.validate();
			assertEquals(new Rectangle(20, 15, 350, 230), filling.getBounds());
			// Here x is 10 + 370 - 48 - 96 = 236 and y is 5 + 280 - 48 - 24 = 213.
			assertEquals(new Rectangle(236, 213, 96, 24), corner.getBounds());
			panel.setSize(600, 500);
			frame.validate();
			assertEquals(new Rectangle(20, 15, 550, 430), filling.getBounds());
			assertEquals(new Rectangle(436, 413, 96, 24), corner.getBounds());
			panel.remove(corner);
			panel.add(corner);
			corner.setBounds(1, 2, 3, 4);
			panel.setSize(400, 300);
			frame.validate();
			// Removing the component dropped its framer, so after it is added again the layout
			// leaves its bounds as set.
			assertEquals(new Rectangle(1, 2, 3, 4), corner.getBounds());
		} finally {
			frame.dispose();
		}
	}

	/**
	 * A container with another layout has no framer layout to give.
	 */
	@Test
	void getLayoutManagerRefusesOtherLayouts() {
		assertThrows(ClassCastException.class, () -> FramerFactory.current.getLayoutManager(new Panel(new FlowLayout())));
	}
}
