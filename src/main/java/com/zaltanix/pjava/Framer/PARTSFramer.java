package com.zaltanix.pjava.Framer;

import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * A PARTSFramer describes a frame (bounding
 * box) that surrounds some graphic object or
 * other area of the workspace. The bounding box
 * is defined by the left, right, top, and bottom
 * instance variables. In case the size of the workspace
 * changes at runtime, every bounding box has mask
 * bits that control stretching or insetting
 * each side (left, right, top, bottom).
 * If we are not stretching a side of the bounding
 * box, then we treat the corresponding left (or right,
 * etc.) variable as a constant. If we are stretching
 * that side, then we treat the corresponding
 * variable as a proportion of the width (or height)
 * of the target region.
 */
public class PARTSFramer {
	static public int DefaultScaleUnit;
	/**
	 * Zero means not yet read; the first call caches the toolkit resolution, and later changes are
	 * not seen.
	 */
	static public int PixelsPerInch = 0;
	static public int PixelsPerMeter = 0;
	
	static public final int TWIP = 1;
	static public final int INCH = 2;
	static public final int PIXEL = 3;
	static public final int CENTIMETER = 4;
	
	/**
	 * Distance measurements are in units of INCH,
	 * TWIP, CENTIMETER, PIXEL (integers from 1-4)
	 * representing units of measurement.
	 */
	public int scaleUnit;
	
	/**
	 * The left edge of the frame (or inset from original,
	 * or proportional distance from original, depending on
	 * masks)
	 */
	public float left;
	/**
	 * The top edge (as above)
	 */
	public float top;
	/**
	 * The right edge (as above)
	 */
	public float right;
	/**
	 * The bottom edge (as above)
	 */
	public float bottom;

	/**
	 * Bit mask describing stretching and insetting of each side
	 */
	public int mask;

	/**
	 * Creates a top-left insetted framer object
	 * with fixed height and width.
	 */
	
	public PARTSFramer() {
		super();
		scaleUnit = TWIP;	// 1440 per inch
		// 136 is 0x88, LEFT_INSET | TOP_INSET; all edges stay 0.
		mask = 136;	// left inset | top inset
	}
	
	public PARTSFramer(int scaleUnit, float left, float top, float right, float bottom, int mask) {
		super();
		this.scaleUnit = scaleUnit;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.mask = mask;
	}
	public static int pixelsPerInch() {
		if(PixelsPerInch == 0) {
			PixelsPerInch = Toolkit.getDefaultToolkit().getScreenResolution(); 
		}
		return (PixelsPerInch);
	}
	
//		Assumes 39.37 inches per meter
	public static int pixelsPerMeter() {
		if(PixelsPerMeter == 0) {
			// Truncated: at 96 dpi, 96 * 39.37 = 3779.5 gives 3779.
			PixelsPerMeter = (int)(pixelsPerInch()*39.3700787);
		}
		return (PixelsPerMeter);
	}

	/**
	 * 72 points per inch, truncated: 12 pt at 96 dpi gives 16 pixels.
	 */
	static public int pointToPixel(int pointSize) {
		return ((int) (pointSize/72.0*pixelsPerInch()));
	}

	/**
	 * Converts the given number of units of the given
	 * scaleUnit type into pixels.
	 */
	static public int scaleUnitToPixel(int scaleUnit, float units) {
		// Any code other than TWIP, INCH or CENTIMETER is read as pixels. Results truncate toward
		// zero: 1440 twips at 96 dpi is 96 pixels, 1439 is 95.
		if (scaleUnit == TWIP) {
			return ((int) (units * pixelsPerInch() / 1440f));
		} else if (scaleUnit == INCH) {
			return ((int) (units * pixelsPerInch()));
		} else if (scaleUnit == CENTIMETER) {
			return ((int) (units * pixelsPerMeter() / 100f));
		} else {
			return (int) units;
		}
	}

	/**
	 * Inverse of scaleUnitToPixel, but a round trip need not give back the same value because that
	 * direction truncates.
	 */
	static public float pixelToScaleUnit(int scaleUnit, int pixels) {
		if (scaleUnit == TWIP) {
			return ((float) pixels * 1440 / pixelsPerInch());
		} else if (scaleUnit == INCH) {
			return ((float) pixels / pixelsPerInch());
		} else if (scaleUnit == CENTIMETER) {
			return (pixels * 100f / pixelsPerMeter());
		} else {
			return pixels;
		}
	}

	protected float pixelToScaleUnit(int pixels) {
		if (scaleUnit == TWIP) {
			return ((float) pixels * 1440 / pixelsPerInch());
		} else if (scaleUnit == INCH) {
			return ((float) pixels / pixelsPerInch());
		} else if (scaleUnit == CENTIMETER) {
			return (pixels * 100f / pixelsPerMeter());
		} else {
			return pixels;
		}
	}

	/**
	 * Converts the given number of units of this framer type
	 * into pixels
	 */
	public int scaleUnitToPixel(float units) {
		if (scaleUnit == TWIP) {
			return ((int) (units * pixelsPerInch() / 1440f));
		} else if (scaleUnit == INCH) {
			return ((int) (units * pixelsPerInch()));
		} else if (scaleUnit == CENTIMETER) {
			return ((int) (units * pixelsPerMeter() / 100f));
		} else {
			return (int) units;
		}
	}

	/**
	 * Returns true if the bottom is inset
	 */
	protected boolean isBottomInset() {
		// Bit values match the FramerFactory mask constants.
		return ((mask & 0x02) >0 );
	}
	/**
	 * Returns true if the bottom is stretched
	 */
	protected boolean isBottomStretched() {
		return ((mask & 0x01) >0);
	}
	/**
	 * True when neither side is anchored; scaleFrom then reads left as the centre x and right as
	 * the width.
	 */
	protected boolean isHorizontallyCentered() {
		return(!isLeftInset() && !isRightInset());
	}
	protected boolean isLeftInset() {
		return ((mask & 0x80) >0 );
	}
	/**
	 * Returns true if the left is stretched
	 */
	protected boolean isLeftStretched() {
		return ((mask & 0x40) >0 );
	}
	protected boolean isRightInset() {
		return ((mask & 0x20) >0 );
	}
	/**
	 * Returns true if the right is stretched
	 */
	protected boolean isRightStretched() {
		return ((mask & 0x10) >0 );
	}
	protected boolean isTopInset() {
		return ((mask & 0x08) >0 );
	}
	/**
	 * Returns true if the top is stretched
	 */
	protected boolean isTopStretched() {
		return ((mask & 0x04) >0 );
	}
	protected boolean isVerticallyCentered() {
		return(!isTopInset() && !isBottomInset());
	}
	/**
	 * Calculates the actual position of this framer
	 * relative some rectangle, presumably some other
	 * world object that serves as its frame in absolute
	 * coordinates.
	 */
	protected PARTSFramer unrelativeTo(Rectangle r) {
		float width, height;
		float newLeft, newTop, newRight, newBottom;

		// The container extent is converted into this framer's unit so stretched fractions come
		// out in that unit: left 0.25 on an 800-pixel-wide PIXEL frame gives 200.
		width = pixelToScaleUnit(r.width);
		height = pixelToScaleUnit(r.height);

		newLeft = left;
		newTop = top;
		newRight = right;
		newBottom = bottom;

		if (isLeftStretched())
			newLeft *= width;
		if (isBottomStretched())
			newBottom *= height;
		if (isRightStretched())
			newRight *= width;
		if (isTopStretched())
			newTop *= height;
		// Returns a new framer; this one is not changed.
		return (new PARTSFramer(scaleUnit, newLeft, newTop, newRight, newBottom, mask));
	}

	/**
	 * Uses this framing object to compose a bounding box
	 * in pixels within the given rectangle.
	 */
	public Rectangle scaleFrom(Rectangle r) {
		PARTSFramer unrelativeFramer;
		int fixedLeft, fixedTop, fixedRight, fixedBottom, newLeft, newRight, newTop, newBottom;

		unrelativeFramer = unrelativeTo(r); // now in PARTS coordinates
		
//		Convert all to pixels

		fixedLeft = scaleUnitToPixel(unrelativeFramer.left);
		fixedTop = scaleUnitToPixel(unrelativeFramer.top);
		fixedRight = scaleUnitToPixel(unrelativeFramer.right);
		fixedBottom = scaleUnitToPixel(unrelativeFramer.bottom);

		// Per axis: with the near inset bit, the near field is an offset from the container's near
		// edge. The far field is then an offset from the far edge if that bit is also set (extent
		// at least 1), else the extent. With only the far bit, the far field is that offset and
		// the near field the extent. Example: r (0,0,800,600), ANCHOR_ALL_SIDES, left 10, right 20
		// gives x 10, width 770.
		if (isLeftInset()) {
			newLeft = r.x + fixedLeft;
			if (isRightInset()) {
				newRight = Math.max(r.x + r.width - fixedRight, newLeft + 1);
			} else
				newRight = newLeft + fixedRight;
		} else if (isRightInset()) {
			newRight = r.x + r.width - fixedRight;
			newLeft = newRight - fixedLeft;
		} else {
//Arrange by default to have the object centered at the x location
			newLeft = r.x + fixedLeft - fixedRight/2;
			newRight = newLeft + fixedRight;			
		}
		if (isTopInset()) {
			newTop = r.y + fixedTop;
			if (isBottomInset())
				newBottom = Math.max(r.y + r.height - fixedBottom, newTop + 1);
			else
				newBottom = newTop + fixedBottom;
		} else if (isBottomInset()) {
			newBottom = r.y + r.height - fixedBottom;
			newTop = newBottom - fixedTop;
		} else {
//Arrange by default to have the object centered at the y location
			newTop = r.y + fixedTop - fixedBottom/2;
			newBottom = newTop + fixedBottom;			
		}
		return new Rectangle(newLeft, newTop, newRight - newLeft, newBottom - newTop);
	}

	/**
	 * Scales this framer relative to the full current screen size.
	 */
	public Rectangle scaleFromScreen() {
		return scaleFrom(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
	}
}
