package com.prinofen.webdiag;

import com.prinofen.webdiag.object.Messaging;
import com.prinofen.webdiag.object.MessagingConnection;
import com.prinofen.webdiag.object.WebDiagData;
import com.prinofen.webdiag.xml.MessagingHandler;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Enumeration;

public class MessagingApplet extends WebDiagApplet implements MouseListener, ScrollListener
{
	private Messaging messaging;

	/**
	 * Index of the first connection shown; row i shows connection firstVariableIdent+i, numbered
	 * from 1 in the first column.
	 */
	private int firstVariableIdent = 0;

	protected ScrollLink scroll; 

	/**
	 * The widths add up to 655, the same value getWidth returns, so the table spans the whole
	 * drawing width.
	 */
	private int columnsSize[] = {60,135,90,90,90,100,90};
  /**
   * One Label per table row, placed over the address column so the address can be clicked.
   */
  private Label[] HyperText;
	
	public void start()
	{
		super.start();

    HyperText = new Label[10];
		for (int i=0; i<10; i++) {
      HyperText[i] = new Label();
      // A label sits at x 70 and y 75+i*25, a 12-pixel strip around the row's text baseline of
      // 86+i*25, and is 100 pixels wide.
      HyperText[i].setBounds(10+columnsSize[0], 75+i*25, columnsSize[1]-35, 12);
      HyperText[i].setCursor(new Cursor(Cursor.HAND_CURSOR));
      HyperText[i].setBackground(Color.white);
      HyperText[i].setFont(boldFont);
      HyperText[i].setForeground(Color.blue);
      HyperText[i].addMouseListener(this);
      add(HyperText[i]);
      // Labels stay disabled until drawDataCenter fills their row.
      HyperText[i].setEnabled(false);
		}

		// Steps of 10 match the ten visible rows, so each click moves the table by one page.
		scroll = new ScrollLink(660, 70, 30, 240, 10);
		scroll.addListener(this);
		// The null layout replaces the BorderLayout set by the superclass start, so the setBounds
		// calls on the labels and the scroll control hold.
		setLayout(null);
 		add(scroll);
		scroll.invalidate();
		scroll.repaint();
		manager = new DataManager(refresh, connectionData, new MessagingHandler());
		manager.addListener(this);
		manager.addErrorListener(this);
		manager.start();
	}
	
	public void dataChange(WebDiagData event)
	{
		// A null event clears messaging, after which paint draws only the error text.
		messaging = (Messaging) event;
		if (event != null)
		{
			validate();
			repaint();
			setError(null);
		}
	}

	public void scrollValueChange(int value)
	{
		// A step is accepted only while value is below the connection count. Otherwise value/10-1
		// undoes it (value 20 gives position 1). Before the first data, every step is refused.
		if (messaging != null && value < messaging.getNbConnectionsObjet())
		{
			firstVariableIdent = value;
			repaint();
		}
		else
			scroll.setPosition(value/10-1);
	}

	public void paint(Graphics g)
	{
		if (initialize)
		{
			if (messaging != null)
			{
        // The two white fills cover y 0 to 66 and the table area below, and extend 200 pixels past
        // getWidth.
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth()+200, 66);
        g.fillRect(0, 66, getWidth()+200, 66+274);
				drawTop(g);
				drawCenter(g);
				drawDataCenter(g);
			}
		}
		// Called last so that an error message is drawn over the data.
		super.paint(g);
	}

	public void drawTop(Graphics g)
	{
		if (messaging != null)
		{
			g.setColor(TEXT_COLOR);
						
			FontMetrics fm = g.getFontMetrics();
			FontMetrics fmb = g.getFontMetrics(boldFont);
			
			String string = webdiag.getString("messaging.nbSentMessages")+" : ";
			String etat = ""+messaging.getNbSendMessages();
			String etat2 = " | "+webdiag.getString("messaging.nbReceivedMessages")+" : ";
			String etat3 = ""+messaging.getNbReceiveMessages();		
			
			int stringwidth = fm.stringWidth(string);
			int stringwidth2 = fm.stringWidth(etat2);
			int stringboldwidth = fmb.stringWidth(etat);
			int stringboldwidth2 = fmb.stringWidth(etat3);
			// Same centring as the I/O scanning header, but the Chinese padding of 20 is added
			// after offset is computed.
			int offset = (getWidth() - stringwidth-stringwidth2-stringboldwidth-stringboldwidth2)/2;

			if (getLanguage().equalsIgnoreCase("zh"))
			{
				stringwidth += 20;
				stringwidth2 += 20;
 			}
			g.setFont(font);
			g.drawString(string, offset, 20);
			g.drawString(etat2, offset+stringwidth+stringboldwidth, 20);
			
			g.setFont(boldFont);
			g.drawString(etat, offset+stringwidth, 20);
			g.drawString(etat3, offset+stringwidth+stringboldwidth+stringwidth2, 20);
			g.setFont(font);				
		}
	}

	public void drawCenter(Graphics g)
	{
		String[] str = {webdiag.getString("messaging.table.connection"), webdiag.getString("messaging.table.remoteAddresse"),
		webdiag.getString("messaging.table.remotePort"), webdiag.getString("messaging.table.localPort"), webdiag.getString("messaging.table.nbSentMessages"),
		webdiag.getString("messaging.table.nbReceivedMessages"), webdiag.getString("messaging.table.nbError")};

		int offset = 0;
		
		g.setColor(FILL_COLOR);
		// The outer frame runs from y 30 to 314, enclosing the header row and the ten data rows.
		g.drawRect(0, 30, getWidth()+1, 284);
		for (int i=0; i<7; i++)
		{
			g.setColor(FILL_COLOR);
			// Each header cell gets an outline, then a grey fill one pixel inside it; its text
			// baseline is at y 50.
			g.drawRect(1+offset, 31, columnsSize[i]-1, 34);
			g.fillRect(2+offset, 32, columnsSize[i]-2, 33);
			g.setColor(TEXT_COLOR);
			g.drawString(str[i], 5+offset, 50);
			offset += columnsSize[i];
		}

		g.setColor(FILL_COLOR);
		// Data rows are 25 pixels high starting at y 66, so the last row ends at 66+9*25+24 = 315.
		for (int i=0; i<10; i++)
		{
			offset = 0;
			for (int j=0; j<7; j++)
			{
				g.drawRect(1+offset, 66+i*25, columnsSize[j]-1, 24);
				offset += columnsSize[j];
			}
		}
	}

	/**
	 * Fills each cell's interior white from offset+2, columnsSize-3 wide and 22 high, keeping the
	 * grid lines.
	 */
	protected void  clear(Graphics g)
	{
		g.setColor(Color.white);
		for (int i=0; i<10; i++)
		{
			int offset = 0;
			for (int j=0; j<7; j++)
			{
				g.fillRect(1+offset+1, 67+i*25, columnsSize[j]-3, 22);
				offset += columnsSize[j];
			}
		}
	}

	public void drawDataCenter(Graphics g)
	{
		int i = 0;
		// The i<10 bound keeps the HyperText index in range even if the enumeration yields more
		// than ten connections.
		for (Enumeration e = messaging.getConnections(firstVariableIdent, 10); e.hasMoreElements() && i<10; i++)
		{
			MessagingConnection m = (MessagingConnection)e.nextElement();

			g.setColor(TEXT_COLOR);
			int y = 86+i*25;
			// x advances by each column width, giving column starts of 10, 70, 205, 295, 385, 475
			// and 575; the address column is shown by its label instead of drawn text.
			int x = 10;
			g.drawString(""+(firstVariableIdent+i+1), x, y);
      x += columnsSize[0];
      HyperText[i].setEnabled(true);
      HyperText[i].setText(m.getAddress());
			x += columnsSize[1];
			g.drawString(""+m.getRemotePort(), x, y);
			x += columnsSize[2];
			g.drawString(""+m.getLocalPort(), x, y);
			x += columnsSize[3];
			g.drawString(""+m.getNbSendMessages(), x, y);
			x += columnsSize[4];
			g.drawString(""+m.getNbReceiveMessages(), x, y);
			x += columnsSize[5];
			g.drawString(""+m.getNbErrors(), x, y);

			g.setFont(font);
		}
		// Rows without a connection get an empty, disabled label so that no address from an
		// earlier page stays visible.
		for (; i<10; i++)
    {
      HyperText[i].setEnabled(false);
      HyperText[i].setText("");
    }
	}

	public int getWidth()
	{
		// A fixed width that matches the sum of columnsSize, used instead of the real component
		// width by all the centring and frames here.
		return(663-8);
	}

	public void mouseClicked(MouseEvent e)
	{
    // The source is always one of the HyperText labels, since only they have this listener.
    String address = ((Label)e.getComponent()).getText();
		try {
      URL url = new URL("http://"+address);
			getAppletContext().showDocument(url);
		} catch(Exception exc) {
		}
  }
  public void mousePressed(MouseEvent e)
  {
      ((Label)e.getComponent()).setForeground(Color.black);
  }  
  public void mouseReleased(MouseEvent e)
  {
      ((Label)e.getComponent()).setForeground(Color.blue);
  }  
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}

}
