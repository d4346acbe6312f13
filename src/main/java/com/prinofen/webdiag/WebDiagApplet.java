/*
 * Abstract base for the diagnostic applets. init reads the applet parameters (refresh period,
 * language, keep-alive, host and service) into refresh, language and connectionData, then loads
 * the localized strings; start sets the layout and background and builds fonts sized from the
 * current graphics font. Subclasses create and start the DataManager held in manager, which stop
 * and destroy halt. update double-buffers painting through an offscreen image that invalidate
 * discards, and paint draws the error message whose key was set by errorOccured or setError.
 */
package com.prinofen.webdiag;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.ListResourceBundle;
import java.util.Locale;

public abstract class WebDiagApplet extends Applet implements DataManagerListener, ErrorListener
{
	protected final static boolean mode = true;

	protected ListResourceBundle webdiag;

	/**
	 * Default refresh value, kept when the Refresh parameter is absent and passed to each
	 * DataManager.
	 */
	protected int	refresh = 1000;
	private String	language = "fr";
	protected ConnectionData connectionData;
	
	protected static final Color TEXT_COLOR = Color.black;
	
	public static final String REFRESH_PARAMETER = "Refresh";
	public static final String LANGUAGE_PARAMETER = "Language";
	public static final String CONNECTION_PARAMETER = "Cnx";
	public static final String KEEP_ALIVE = "keep";
	public static final String SERVICE_PARAMETER = "Service";

	/**
	 * Set at the end of init; MessagingApplet paints its data only once this is true.
	 */
	protected boolean initialize = false;

	protected DataManager manager;

	private Image offscreen;

	protected Font font, boldFont;	
	
	protected static final Color FILL_COLOR = Color.lightGray;
	
	/**
	 * Holds a resource key rather than text; paint looks it up in webdiag.
	 */
	private String error;
	
	public WebDiagApplet() {
		System.out.println("WEB DIAGNOSTIC V1.1");
	}
	
	public void setInitialize(boolean flag)
	{
		initialize = flag;
	}

	public void start() {
		super.start();
		setLayout(new BorderLayout());		
		setBackground(Color.white);
		
		// getGraphics returns null while the component is not displayable, so this needs the
		// applet already shown; only the size of the current font is kept.
		font = new Font("Arial Unicode MS", Font.PLAIN, getGraphics().getFont().getSize());
		boldFont = new Font("Arial Unicode MS", Font.BOLD, font.getSize());
	}
	
	public void init() {
		super.init();
		// Parameters must come first, because the string bundle is chosen by the language they
		// set.
		readParameters();
		readResources();
		initialize = true;
	}
	
	public void stop() {
		super.stop();
		// Relies on manager having been created in start, as the subclasses shown here do.
		manager.setRunning(false);
	}
	
	public void destroy() {
		super.destroy();
		manager.setRunning(false);
	}
	
  protected void readParameters()
  {
    try {
      String rValue = getParameter(REFRESH_PARAMETER);
      // A Refresh that is not a number keeps the default, so the other parameters are still read.
      if(rValue!=null)
        try { refresh = new Integer(rValue).intValue(); } catch (NumberFormatException e) { e.printStackTrace(); }
      language = getParameter(LANGUAGE_PARAMETER);
      // Without a Language parameter, the language of the JVM default locale is used.
      if (language==null)
        language = Locale.getDefault().getLanguage();
      String keepAliveSet = getParameter(CONNECTION_PARAMETER);
      boolean keep = false;
      // Keep-alive is on only when Cnx equals "keep", ignoring case.
      if (keepAliveSet!=null)
        if (keepAliveSet.equalsIgnoreCase(KEEP_ALIVE))
          keep=true;
      String address = null;
      String host = getParameter("host");
      // The Service path is appended directly to the host; a missing Service parameter adds nothing.
      String service = getParameter(SERVICE_PARAMETER);
      if (service==null)
        service = "";
      if (host!=null){
        address = "http://"+host+service;
      }
      else{
        address = "http://"+getCodeBase().getHost()+service; 
      }
      connectionData = new ConnectionData(address, keep);
    }catch (Exception e){
      e.printStackTrace();
    }
  }
	
	public void readResources() {
		WebDiagStrings pbundle = new WebDiagStrings("com.prinofen.webdiag.resources.WebDiagStrBundle", language);
		// The cast requires the loaded bundle to be a ListResourceBundle.
		webdiag = (ListResourceBundle)pbundle.getStrings();
	}

	public void setService(String service)
	{
		// With no connection data yet, the service string becomes the whole address and keep-alive
		// is off.
		if (connectionData==null)
			connectionData = new ConnectionData(service, false);
		else
			connectionData.setService(service);
	} 

	public void setKeepAlive(boolean keepAlive)
	{
		// With no connection data yet, the address starts empty.
		if (connectionData==null)
			connectionData = new ConnectionData("", keepAlive);
		else
			connectionData.setKeepAlive(keepAlive);
	}

	public void setRefreshValue(int refr)
	{
		refresh = refr;	
	}

	public void setLanguage(String lang) {
		language = lang;	
	}

	public void invalidate() {
		super.invalidate();
		// Dropping the buffer makes the next update create one with the current size.
		offscreen = null;
	}

	public String getLanguage() {
		// A language set to null through setLanguage still yields "fr".
		if (language == null)
			return "fr";
		else
			return language;
	}

	/**
	 * Replacing update skips the default background clear; the whole frame is painted offscreen
	 * and then copied in one drawImage to avoid flicker.
	 */
	public void update(Graphics g) {
		if (offscreen == null) {
			offscreen = createImage(getSize().width, getSize().height);
		}	
		Graphics off = offscreen.getGraphics();
		off.setClip(0, 0, getSize().width, getSize().height);
			
		paint(off);
		g.drawImage(offscreen, 0, 0, null);	
		off.dispose();
	}


	public void paint(Graphics g)
	{
		if (error != null) {
			g.setColor(Color.red);
			
			// Keeps the current style and size and switches only the family.
			Font f = new Font("Arial Unicode MS", g.getFont().getStyle(), g.getFont().getSize());
			g.setFont(f);
			
			// ResourceBundle.getString throws MissingResourceException for an unknown key, so the
			// error key must exist in the bundle.
			g.drawString(webdiag.getString(error), 10, 20);
		}
	}
	
	
	public void setError(String e) {
		error = e;
	}

	public void errorOccured(ErrorEvent e) {
		// The event source is taken as the error key; validate and repaint then show it.
		error = (String)e.getSource();
		validate();
		repaint();
	}	
		
}
