package com.zaltanix.pjava.Framer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.HashMap;

/**
 * A PARTSFramerLayout places each component of a
 * container by the PARTSFramer given for it, within
 * the container's area inside its insets. Each layout
 * uses the container's current size, so the components
 * follow every resize. A component without a framer
 * is left where it is.
 */
public class PARTSFramerLayout implements LayoutManager {

	/**
	 * The framer of each component
	 */
	protected HashMap<Component, PARTSFramer> framers = new HashMap<Component, PARTSFramer>();

	/**
	 * Sets the framer that places the given component
	 */
	public void setFramer(Component aComponent, PARTSFramer framingSpec) {
		framers.put(aComponent, framingSpec);
	}

	/**
	 * Components are framed by setFramer, not by name.
	 */
	public void addLayoutComponent(String name, Component aComponent) {
	}

	/**
	 * Forgets the framer of the given component
	 */
	public void removeLayoutComponent(Component aComponent) {
		framers.remove(aComponent);
	}

	/**
	 * Framers are relative to the container, so it has
	 * no size of its own to ask for: its current size.
	 */
	public Dimension preferredLayoutSize(Container parent) {
		return (parent.getSize());
	}

	public Dimension minimumLayoutSize(Container parent) {
		return (preferredLayoutSize(parent));
	}

	/**
	 * Gives each framed component the bounds its framer
	 * computes from the container's area inside its insets.
	 */
	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		Rectangle area = new Rectangle(insets.left, insets.top,
				parent.getWidth() - insets.left - insets.right,
				parent.getHeight() - insets.top - insets.bottom);
		for (Component aComponent : parent.getComponents()) {
			PARTSFramer framer = framers.get(aComponent);
			if (framer != null)
				aComponent.setBounds(framer.scaleFrom(area));
		}
	}
}
