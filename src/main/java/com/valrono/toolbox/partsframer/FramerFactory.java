/*
 * Places AWT components and windows using PARTSFramer specs and PARTSFramerLayout. A container
 * must first get a PARTSFramerLayout from installLayoutManager, because getLayoutManager casts
 * whatever layout the container holds. A mask built from the bit flags sets each side of a spec to
 * inset or stretched. installComponent registers the spec on the layout and then adds the
 * component. setWindowSize resolves a spec against the screen and applies the resulting pixel
 * bounds.
 */
package com.valrono.toolbox.partsframer;

import com.zaltanix.pjava.Framer.PARTSFramer;
import com.zaltanix.pjava.Framer.PARTSFramerLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

public class FramerFactory {

	/**
	 * Shared instance; it is public and not final, so callers can reassign it.
	 */
	static public FramerFactory current = new FramerFactory();
	
	/**
	 * The PARTSFramer units, passed through unchanged.
	 */
	static public final int TWIP = PARTSFramer.TWIP;
	static public final int INCH = PARTSFramer.INCH;
	static public final int PIXEL = PARTSFramer.PIXEL;
	static public final int CENTIMETER = PARTSFramer.CENTIMETER;
	
	/**
	 * These bits match the ones PARTSFramer tests. On a stretched side the value is multiplied by
	 * the container's width or height. On an inset side it is a fixed distance from that edge.
	 */
	static public final int BOTTOM_STRETCHED = 0x0001;
	static public final int BOTTOM_INSET = 0x0002;
	static public final int TOP_STRETCHED = 0x0004;
	static public final int TOP_INSET = 0x0008;
	static public final int RIGHT_STRETCHED = 0x0010;
	static public final int RIGHT_INSET = 0x0020;
	static public final int LEFT_STRETCHED = 0x0040;
	static public final int LEFT_INSET = 0x0080;

	// The following are composite bitmasks to construct
	// useful combinations of the above
	
	static public final int LEFT_TOP_INSET_FIXED_EXTENT					= LEFT_INSET|TOP_INSET;			// 0x0088;
	static public final int LEFT_BOTTOM_INSET_FIXED_EXTENT				= LEFT_INSET|BOTTOM_INSET;		// 0x0082;
	static public final int RIGHT_TOP_INSET_FIXED_EXTENT				= RIGHT_INSET|TOP_INSET;		// 0x0028;
	static public final int RIGHT_BOTTOM_INSET_FIXED_EXTENT				= RIGHT_INSET|BOTTOM_INSET;		// 0x0022;
	static public final int ANCHOR_TOP_AND_SIDES_FIXED_HEIGHT			= TOP_INSET|RIGHT_INSET|LEFT_INSET;	// 0x00A8
	static public final int ANCHOR_BOTTOM_AND_SIDES_FIXED_HEIGHT			= BOTTOM_INSET|RIGHT_INSET|LEFT_INSET;			// 0x00A2	(128 + 32 + 2 = 162)
	static public final int ANCHOR_ALL_SIDES					= TOP_INSET|RIGHT_INSET|LEFT_INSET|BOTTOM_INSET;	// 0x00AA (128 + 32 + 8 + 2 = 170)
	static public final int LEFT_PROPORTIONAL_ANCHOR_BOTTOM_FIXED_EXTENT	= LEFT_STRETCHED|BOTTOM_INSET;	// 0x0042 (64 + 2 = 66)
	static public final int LEFT_PROPORTIONAL_ANCHOR_OTHER_SIDES	= LEFT_STRETCHED|RIGHT_INSET|BOTTOM_INSET|TOP_INSET;	// 0x006A (64 + 2 + 8 + 32 = 106)
	static public final int RIGHT_PROPORTIONAL_ANCHOR_OTHER_SIDES	= RIGHT_STRETCHED|LEFT_INSET|BOTTOM_INSET|TOP_INSET;		// 0x009A (128 + 2 + 8 + 16 = 154)
	
	public PARTSFramerLayout getLayoutManager(Container aContainer) {
		// Throws ClassCastException if the container's layout is not a PARTSFramerLayout.
		return ((PARTSFramerLayout)(aContainer.getLayout()));		
	}
	
	public void installComponent(Component aComponent, Container parent, int scaleUnit, int mask, float left, float top, float right, float bottom) {
		// PARTSFramer takes the mask as its last argument, unlike this method.
		this.installComponent(aComponent, parent, new PARTSFramer(scaleUnit, left, top, right, bottom, mask));
	}

	public void installComponent(Component aComponent, Container parent, PARTSFramer framingSpec) {
		getLayoutManager(parent).setFramer(aComponent, framingSpec);
		parent.add(aComponent);
	}

	public void installLayoutManager(Container aContainer) {
		aContainer.setLayout(newLayoutManager());
	}

	public PARTSFramerLayout newLayoutManager() {
		return (new PARTSFramerLayout());
	}

	public void setWindowSize(Window mainWindow, int scaleUnit, int mask, float left, float top, float right, float bottom) {
		this.setWindowSize(mainWindow, new PARTSFramer(scaleUnit, left, top, right, bottom, mask));
	}

	public void setWindowSize(Window mainWindow, PARTSFramer framingSpec) {
		// For example, ANCHOR_ALL_SIDES in PIXEL with all four values at 50 on a 1920x1080 screen
		// gives Rectangle(50, 50, 1820, 980).
		mainWindow.setBounds(framingSpec.scaleFromScreen());
	}
}
