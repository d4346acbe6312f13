/*
 * Shows the I/O scanning diagnostics. A DataManager started with an IOScanningHandler delivers
 * IOScanning snapshots to dataChange, which stores them in ioScanning and asks for a repaint.
 * drawTop writes the overall status and the transaction and connection counts, and drawCenter
 * writes a title. drawBottom draws a four-entry colour legend, and drawCenterData colours up to 64
 * indicators from the window of variables that starts at firstVariableIdent. scrollValueChange
 * moves that window, and every data-dependent drawing step is skipped while ioScanning is null.
 */
package com.prinofen.webdiag;

import com.prinofen.webdiag.object.IOScanning;
import com.prinofen.webdiag.object.IOScanningVariable;
import com.prinofen.webdiag.object.WebDiagData;
import com.prinofen.webdiag.xml.IOScanningHandler;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;

public class IOScanningApplet extends DataApplet implements DataManagerListener {
	
	private IOScanning ioScanning;

	private static final Color NONCONFIGURE_COLOR = brightGray;
	private static final Color SCANNING_COLOR = green;
	private static final Color UNSCANNING_COLOR = Color.black;
	private static final Color DEFAULT_COLOR = Color.red;
	
	/**
	 * The cast runs before the null check, so a null event clears ioScanning and the drawing
	 * methods fall back to their empty state; in that case the error is kept and no repaint is
	 * requested.
	 */
	public void dataChange(WebDiagData event) {
		ioScanning = (IOScanning)event;		
		if (event != null) {			
			this.setError(null);
			validate();
			repaint();	
		}
	}
	
	public void start() {
		super.start();
		// A new manager is built on each start from the current refresh and connectionData, and
		// this applet is registered for both data and errors before the manager starts.
		manager = new DataManager(refresh, connectionData, new IOScanningHandler());
		manager.addListener(this);
		manager.addErrorListener(this);
		manager.start();
	}

	public void drawTop(Graphics g) {
		super.drawTop(g);
		if (ioScanning != null) {
			g.setColor(TEXT_COLOR);
						
			FontMetrics fm = g.getFontMetrics();
			FontMetrics fmb = g.getFontMetrics(boldFont);
			String etat, string = webdiag.getString("ioScanning.status.label")+" : ";
			// Only status 1 counts as running; any other value shows the failure text.
			if (ioScanning.getStatus() == 1)
				etat = webdiag.getString("ioScanning.status.ok");
			else 
				etat = webdiag.getString("ioScanning.status.nok");
			// The label is measured with the plain font and the value with the bold font, because
			// each part is drawn in its own font.
			int stringwidth = fm.stringWidth(string), stringboldwidth = fmb.stringWidth(etat);
			// For Chinese the label width gets 20 extra pixels before the start x is computed, so
			// the extra gap is also included in the centring.
			if (getLanguage().equalsIgnoreCase("zh"))
				stringwidth += 20;
			g.setFont(font);
			// With a width of 600, a label of 100 and a value of 40, the label starts at
			// (600-100-40)/2 = 230 and the value at 330.
			g.drawString(string, (getWidth() - stringwidth - stringboldwidth)/2, 20);
			g.setFont(boldFont);
			g.drawString(etat, (getWidth() - stringwidth - stringboldwidth)/2 + stringwidth, 20);
			g.setFont(font);
			
			string = webdiag.getString("ioScanning.nbTransaction")+" : ";
			etat = ""+ioScanning.getNbTransactions();
			String etat2 = " | "+webdiag.getString("ioScanning.nbConnection")+" : ";
			String etat3 = ""+ioScanning.getNbConnections();		
			stringwidth = fm.stringWidth(string);
			int stringwidth2 = fm.stringWidth(etat2), stringboldwidth1 = fmb.stringWidth(etat), stringboldwidth2 = fmb.stringWidth(etat3);
			// The four pieces are centred as one line; the Chinese padding is added afterwards, so
			// it widens the gaps without moving the start.
			int offset = (getWidth() - stringwidth-stringwidth2-stringboldwidth1-stringboldwidth2)/2;
			if (getLanguage().equalsIgnoreCase("zh")) {
				stringwidth += 15;
				stringwidth2 += 15;
 			}
			g.drawString(string, offset, 40);
			// Both plain labels are drawn first, then the bold values in between; each x is the
			// sum of the widths to its left.
			g.drawString(etat2, offset+stringwidth+stringboldwidth1, 40);
			g.setFont(boldFont);
			g.drawString(etat, offset+stringwidth, 40);
			g.drawString(etat3, offset+stringwidth+stringboldwidth1+stringwidth2, 40);
			g.setFont(font);
		}
	}	
	
	public void drawCenter(Graphics g) {
		super.drawCenter(g);
		if (ioScanning != null) {
			FontMetrics fm = g.getFontMetrics();
			g.setColor(TEXT_COLOR);
			String string = webdiag.getString("ioScanning.title");
			g.drawString(string, (getWidth() - fm.stringWidth(string))/2, 75);			
		}
	}
	
	/**
	 * The legend frame is drawn even before any data arrives; each of the four cells is 145 pixels
	 * wide, with a 30x40 swatch box and a 105x40 label box.
	 */
	public void drawBottom(Graphics g) {
		g.setColor(FILL_COLOR);
		int offset = 35;
		g.drawRect(offset, 285, 585, 50);
		for (int i=0; i<4; i++) {
			g.drawRect(offset+5+i*145, 290, 30, 40);
			g.drawRect(offset+40+i*145, 290, 105, 40);
		}

		if (ioScanning != null) {
			g.setColor(TEXT_COLOR);
			g.drawString(webdiag.getString("ioScanning.nonConfigured"), offset+40+5, 310);
			g.drawString(webdiag.getString("ioScanning.scanned"), offset+40+5+145, 310);
			g.drawString(webdiag.getString("ioScanning.unscanned"), offset+40+5+290, 310);
			g.drawString(webdiag.getString("ioScanning.default"), offset+40+5+435, 310);
			
			g.setColor(NONCONFIGURE_COLOR);
			// Swatches fill 29x39 pixels one pixel inside each box so the outline stays visible;
			// their order matches statuses 0 to 3 in drawCenterData.
			g.fillRect(offset+6, 291, 29, 39);
			g.setColor(SCANNING_COLOR);
			g.fillRect(offset+6+145, 291, 29, 39);
			g.setColor(UNSCANNING_COLOR);
			g.fillRect(offset+6+290, 291, 29, 39);
			g.setColor(DEFAULT_COLOR);
			g.fillRect(offset+6+435, 291, 29, 39);
		}
	}

	/**
	 * The i-th variable returned maps to indics[i]. A status outside 0 to 3 leaves that
	 * indicator's colour and enabled state as they were, but its name is still set to the address.
	 * Indicators past the returned count are not touched.
	 */
	public void drawCenterData() {
		int i=0;
		if (ioScanning != null) {
			for (Enumeration e = ioScanning.getVariables(firstVariableIdent, 64); e.hasMoreElements(); i++) {
				IOScanningVariable var = (IOScanningVariable)e.nextElement();
				switch (var.getStatus()) {
					case 0:
						indics[i].setEnabled(false);
						indics[i].setBackground(NONCONFIGURE_COLOR);
						break;
					case 1:
						indics[i].setEnabled(true);
						indics[i].setBackground(SCANNING_COLOR);
						break;
					case 2:
						indics[i].setEnabled(true);
						indics[i].setBackground(UNSCANNING_COLOR);
						break;
					case 3:
						indics[i].setEnabled(true);
						indics[i].setBackground(DEFAULT_COLOR);
						break;
				}
				indics[i].setName(var.getAddress());
			}		
		}		
	}

	public void scrollValueChange(int value) {
		// Scrolling is accepted only while more than 48 variables lie beyond value. Otherwise
		// value/16-1 steps the scroll back one notch when it advances by 16; for example, value 48
		// gives position 2. Before the first data, every step is refused.
		if (ioScanning != null && value+48 < ioScanning.getNbVariables() ) {
			firstVariableIdent = value;
			repaint();
		} else
		scroll.setPosition(value/16-1);
	}

}
