/*
 * A Canvas that draws a framed double chevron pointing up or down and fires an ActionEvent to its
 * listeners when the mouse is released while the pointer is over it. Entering and exiting track
 * hover state and swap the cursor, and release checks that state. Listeners live in a Vector that
 * each add or remove replaces with a modified copy, so dispatch iterates a stable snapshot.
 */
package com.prinofen.webdiag.util;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class UpDownButton extends Canvas {
	private int _patternSize;
	private boolean _isUp = false;
	private boolean _isInside = false;

public UpDownButton(int patternSize, boolean isUpButton) {
	super();
	_patternSize = patternSize;
	// Enabling mouse events routes them to processMouseEvent even when no MouseListener is
	// registered.
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	_isUp = isUpButton;
}
public void processMouseEvent(MouseEvent event) {
	switch (event.getID()) {
		case MouseEvent.MOUSE_RELEASED :
			// Mouse released
			if (_isInside) {
				// The event fires only if the pointer is still inside, so releasing after dragging
				// off the button does nothing.
				fireActionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
			}
			break;
		case MouseEvent.MOUSE_ENTERED :
			// if mouse got in
			_isInside = true;
			setCursor(new Cursor(Cursor.HAND_CURSOR));
			break;
		case MouseEvent.MOUSE_EXITED :
			// if mouse got out
			_isInside = false;
			setCursor(Cursor.getDefaultCursor());
			break;
	}

	// Forwarding keeps listeners added through addMouseListener notified.
	super.processMouseEvent(event); // Let the default implementation deal with it (don't forget this)

}
public void paint(Graphics g) {
	Dimension d = getSize();
	g.drawRect(1,1,d.width-2,d.height-2);

	int x,y;
	int upDownAlignment = 1;
	// Example: a 20x20 canvas with pattern 8 gives x=6 and y=14 for up, so the chevron apexes sit
	// at y=10 and y=6. For down, y=6 and the negated sign puts them at 10 and 14.
	if (_isUp) {
		x = (d.width - _patternSize)/2;
		y = (d.height + _patternSize)/2;
	} else {
		x = (d.width - _patternSize)/2;
		y = (d.height - _patternSize)/2;
		upDownAlignment = -1;
	}
	g.drawLine(x, y + upDownAlignment * 0, x+_patternSize/2, y-upDownAlignment*_patternSize/2);
	g.drawLine(x+_patternSize/2, y-upDownAlignment*_patternSize/2, x+_patternSize, y);
	g.drawLine(x, y - upDownAlignment * _patternSize/2, x+_patternSize/2, y-upDownAlignment*_patternSize);
	g.drawLine(x+_patternSize/2, y-upDownAlignment*_patternSize, x+_patternSize, y - upDownAlignment * _patternSize/2);
}
private transient java.util.Vector actionListeners;
public synchronized void removeActionListener(java.awt.event.ActionListener l) {
	if (actionListeners != null && actionListeners.contains(l)) {
		// Removing from a copy leaves any running dispatch on its old list.
		java.util.Vector v = (java.util.Vector) actionListeners.clone();
		v.removeElement(l);
		actionListeners = v;
	}
}
/**
 * Adds the specified action listener to receive
 * ActionListener events from this button.
 * @see #removeActionListener
 * @see     java.awt.event.ActionEvent
 * @see     java.awt.event.ActionListener
 */
public synchronized void addActionListener(java.awt.event.ActionListener l) {
	java.util.Vector v = actionListeners == null ? new java.util.Vector(2) : (java.util.Vector) actionListeners.clone();
	// A listener already present is not added twice.
	if (!v.contains(l)) {
		v.addElement(l);
		actionListeners = v;
	}
}
/**
 * Dispatches the action event to any registered ActionListener objects.
 *
 * @param     e the action event.
 * @see       java.awt.event.ActionListener
 * @see       #addActionListener
 */
protected void fireActionPerformed(ActionEvent e) {
	if (actionListeners != null) {
		// With one reference and the count read once, listeners added or removed during dispatch
		// only affect later events.
		java.util.Vector listeners = actionListeners;
		int count = listeners.size();
		for (int i = 0; i < count; i++)
			((ActionListener) listeners.elementAt(i)).actionPerformed(e);
	}
}
}
