/*
 * Vertical scroll control made of an up button and a down button on a Panel. It keeps a step count
 * pos and reports pos*scrollBy to every registered ScrollListener, in order of registration,
 * whenever a button changes pos. The down button always advances and notifies; the up button does
 * so only while pos is above zero. setPosition changes pos without notifying anyone, which
 * listeners use to undo a step they reject.
 */
package com.prinofen.webdiag;

import com.prinofen.webdiag.util.UpDownButton;

import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

public class ScrollLink extends Panel
{
	private Vector listeners = new Vector();
	private UpDownButton upButton, downButton;
	/**
	 * The up button keeps this at zero or above; the down button has no upper limit.
	 */
	private int pos = 0;
	/**
	 * Multiplier from steps to the value sent to listeners.
	 */
	private int scrollSize;

	/**
	 * The buttons are (width-1)-pixel squares, with the down button at height-width.
	 */
	public ScrollLink(int x, int y, int width, int height, int scrollBy)
	{
		scrollSize = scrollBy;
		// A null layout so the setBounds calls on the two buttons hold.
		setLayout(null);
      upButton = new UpDownButton(10, true);
      upButton.addActionListener(
         (new ActionListener()
         {
            public void actionPerformed(ActionEvent ev)
            {
              decPos();
            }
          })
       );
      upButton.setBounds(1, 1, width-1, width-1);
      upButton.setForeground(Color.gray);
      add(upButton);
      downButton = new UpDownButton(10, false);
      downButton.addActionListener(
         (new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
               incPos();
            }
         })
      );
      downButton.setBounds(1, (height - width), width-1, width-1);
      downButton.setForeground(Color.gray);
      add(downButton);
      setBounds(x,y,width,height);
	}

	public void addListener(ScrollListener l)
	{
		// A listener added twice is still notified only once per change.
		if (!listeners.contains(l))
			listeners.addElement(l);
	}

	public void removeListener(ScrollListener l) 
	{
		listeners.removeElement(l);
	}

	public Enumeration getListeners()
	{
		return listeners.elements();
	}

	protected void fireListener()
	{
		for (Enumeration e = listeners.elements(); e.hasMoreElements();)
		{
			ScrollListener l = (ScrollListener)e.nextElement();
			// With pos 3 and a scrollBy of 10, each listener receives 30.
			l.scrollValueChange(pos * scrollSize);
		}
	}

	private void incPos() 
	{
		pos++;
		fireListener();
	}

	private void decPos() 
	{
		if (pos > 0) 
		{
			pos--;
			fireListener();
		}
	}

	public void setPosition(int p) 
	{
		// No range check and no notification; this only realigns the control with a value that a
		// listener has accepted.
		pos = p;
	}

}
