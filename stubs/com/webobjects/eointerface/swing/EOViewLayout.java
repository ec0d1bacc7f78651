// Stand-in for WebObjects EOInterface Swing (EOViewLayout): absolute positions with autosizing masks that follow the container's resizing.
package com.webobjects.eointerface.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Places each child at the bounds it had before its container was first laid out (the archives
 * call setSize and setLocation; a child without a size gets its preferred size). When the container becomes larger or smaller than the size it had at its
 * first layout, each child follows its autosizing mask:
 * <ul>
 * <li>{@link #MaxXMargin} (1): the right margin stretches; {@link #MinXMargin} (2): the left
 * margin stretches; {@link #WidthSizable} (16): the width stretches;</li>
 * <li>{@link #MaxYMargin} (4): the bottom margin stretches; {@link #MinYMargin} (8): the top
 * margin stretches; {@link #HeightSizable} (32): the height stretches.</li>
 * </ul>
 * The change of size is shared equally between the stretchable parts of each axis; with none, the
 * child keeps its place (top left).
 */
public class EOViewLayout implements LayoutManager2 {

	public static final int MaxXMargin = 1;
	public static final int MinXMargin = 2;
	public static final int MaxYMargin = 4;
	public static final int MinYMargin = 8;
	public static final int WidthSizable = 16;
	public static final int HeightSizable = 32;

	private final Map<Component, Integer> _masks = new WeakHashMap<Component, Integer>();
	private final Map<Component, Rectangle> _bounds = new WeakHashMap<Component, Rectangle>();
	private final Map<Container, Dimension> _referenceSizes = new WeakHashMap<Container, Dimension>();

	public EOViewLayout() {
	}

	/** Sets how the component follows the resizing of its container. */
	public void setAutosizingMask(Component component, int mask) {
		_masks.put(component, Integer.valueOf(mask));
	}

	/** The component's autosizing mask (0 when none was set). */
	public int autosizingMask(Component component) {
		Integer mask = _masks.get(component);
		return (mask == null) ? 0 : mask.intValue();
	}

	public void addLayoutComponent(Component component, Object constraints) {
	}

	public void addLayoutComponent(String name, Component component) {
	}

	public void removeLayoutComponent(Component component) {
		_bounds.remove(component);
	}

	private Rectangle _originalBounds(Component component) {
		Rectangle bounds = _bounds.get(component);
		if (bounds == null) {
			bounds = component.getBounds();
			if (bounds.width == 0 && bounds.height == 0) {
				Dimension preferred = component.getPreferredSize();
				bounds = new Rectangle(bounds.x, bounds.y, preferred.width, preferred.height);
			}
			_bounds.put(component, bounds);
		}
		return bounds;
	}

	/** The size that holds every child at its original bounds. */
	public Dimension preferredLayoutSize(Container parent) {
		Dimension reference = _referenceSizes.get(parent);
		if (reference != null)
			return new Dimension(reference);
		int width = 0;
		int height = 0;
		for (Component component : parent.getComponents()) {
			Rectangle bounds = _originalBounds(component);
			width = Math.max(width, bounds.x + bounds.width);
			height = Math.max(height, bounds.y + bounds.height);
		}
		Insets insets = parent.getInsets();
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return new Dimension(0, 0);
	}

	public Dimension maximumLayoutSize(Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent) {
		return 0.5f;
	}

	public void invalidateLayout(Container parent) {
	}

	public void layoutContainer(Container parent) {
		Dimension size = parent.getSize();
		if (size.width <= 0 || size.height <= 0)
			return;
		Dimension reference = _referenceSizes.get(parent);
		if (reference == null) {
			reference = new Dimension(size);
			_referenceSizes.put(parent, reference);
		}
		int dw = size.width - reference.width;
		int dh = size.height - reference.height;
		for (Component component : parent.getComponents()) {
			Rectangle bounds = _originalBounds(component);
			int mask = autosizingMask(component);
			int[] x = _axis(bounds.x, bounds.width, dw, (mask & MinXMargin) != 0, (mask & WidthSizable) != 0, (mask & MaxXMargin) != 0);
			int[] y = _axis(bounds.y, bounds.height, dh, (mask & MinYMargin) != 0, (mask & HeightSizable) != 0, (mask & MaxYMargin) != 0);
			component.setBounds(x[0], y[0], Math.max(0, x[1]), Math.max(0, y[1]));
		}
	}

	/** New position and length on one axis: the change is shared by the stretchable parts. */
	private static int[] _axis(int position, int length, int delta, boolean minMargin, boolean sizable, boolean maxMargin) {
		int parts = (minMargin ? 1 : 0) + (sizable ? 1 : 0) + (maxMargin ? 1 : 0);
		if (parts == 0 || delta == 0)
			return new int[] { position, length };
		int share = delta / parts;
		int newPosition = position + (minMargin ? share : 0);
		int newLength = length + (sizable ? share : 0);
		return new int[] { newPosition, newLength };
	}
}
