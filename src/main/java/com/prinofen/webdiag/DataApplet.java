package com.prinofen.webdiag;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

public abstract class DataApplet extends WebDiagApplet implements DataManagerListener, ScrollListener, MouseListener, MouseMotionListener{
    /**
     * Number of the variable shown in the first canvas; the row labels in drawCenter are offset
     * from it.
     */
    protected int firstVariableIdent = 0;
    protected Canvas[] indics;
    private Label IP_Info;
    protected ScrollLink scroll;
    protected static Color brightGray = new Color(240,240,240);
    protected static Color green = new Color(128,255,128);
    private Color backColor;
    
    public DataApplet() {
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    
    public void start() {
        super.start();
        
        // IP_Info for DataApplet
        IP_Info = new Label();
        IP_Info.setBounds(9,26,100,20);
        IP_Info.setFont(boldFont);
        IP_Info.setForeground(Color.blue);
        IP_Info.setBackground(Color.white);
        add(IP_Info);
        
        int positionX = 0;
        Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);
        
        // Create Canvas for Indics (GlobalDataApplet & IOScanningApplet)
        indics = new Canvas[64];
        int cpt = 0;
        for (int i = 0; i < 4 ; i++) {
            for (int p = 1; p <= 16 ; p++) {
                indics[cpt] = new Canvas();
                positionX = 610-p*35;
                indics[cpt].setBounds(positionX,100+i*45,30,40);
                indics[cpt].setCursor(handCursor);
                indics[cpt].setBackground(brightGray);
                // Canvases start disabled and grey; subclasses enable and colour them per
                // variable.
                indics[cpt].setEnabled(false);
                indics[cpt].addMouseListener(this);
                indics[cpt].addMouseMotionListener(this);
                add(indics[cpt]);
                addMouseMotionListener(this);
                cpt++;
            }
        }
        
        // Create ScrollLink
        scroll = new ScrollLink(650,100,30,170,16);
        scroll.addListener(this);
        
        // With no layout manager the setBounds positions given above are kept as they are.
        setLayout(null);
        add(scroll);
        scroll.invalidate();
        scroll.repaint();
    }
    
    public void paint(Graphics g) {
        g.setColor(Color.white);
        g.fillRect(0,0,getWidth(), 1000);
        if (initialize) {
            drawTop(g);
            drawCenter(g);
            drawCenterData();
            drawBottom(g);
        }
        super.paint(g);
    }

    public void drawTop(Graphics g) {
        g.setColor(Color.white);
        g.fillRect(0,0,650,45);
    }
    
    public void drawCenter(Graphics g) {
        FontMetrics fontMetrics = g.getFontMetrics();
        g.setColor(FILL_COLOR);
        g.drawRect(10,50,getWidth()-20,230);
        g.setColor(Color.lightGray);
        g.fillRect(15,55,getWidth()-30,40);

        for (int i = 0; i < 4 ; i++) {
            g.setColor(FILL_COLOR);
            g.fillRect(getWidth()-45,100+i*45,30,40);
            g.fillRect(15,100+i*45,30,40);
            g.setColor(TEXT_COLOR);
            String reverse = getParameter("REVERSE_LABELS");
            if ((reverse != null) && (reverse.equalsIgnoreCase("TRUE"))) {
                // The ints are summed before + "" makes a string, so with firstVariableIdent 0 and
                // i = 2 the labels read 33 and 48; by default the first number sits on the right
                // to match the right-to-left canvases, and REVERSE_LABELS=TRUE swaps the sides.
                String str = firstVariableIdent+i*16+1+"";
                g.drawString(str,30-fontMetrics.stringWidth(str)/2,120+i*45);
                str = firstVariableIdent+i*16+16+"";
                g.drawString(str,getWidth()-30-fontMetrics.stringWidth(str)/2,120+i*45);
            } else {
                String str = firstVariableIdent+i*16+1+"";
                g.drawString(str,getWidth()-30-fontMetrics.stringWidth(str)/2,120+i*45);
                str = firstVariableIdent+i*16+16+"";
                g.drawString(str,30-fontMetrics.stringWidth(str)/2,120+i*45);
            }
        }
    }

    public void drawBottom(Graphics g) {
        g.setColor(FILL_COLOR);
        int rectWidth = 35;
        g.drawRect(rectWidth,285,getWidth()-2*rectWidth,50);
        for (int i = 0; i < 4 ; i++) {
            // Four legend slots 145 px apart, each a 30×40 swatch box followed by a 105×40 text
            // box, e.g. slot 1 starts at x = 35+5+145 = 185.
            g.drawRect(rectWidth+5+i*145,290,30,40);
            g.drawRect(rectWidth+40+i*145,290,105,40);
        }
    }
    
    public void drawCenterData(){}
    
    public int getWidth(){
        return 655;
    }
    
    /********* Actions on Canvas *********/
    public void mouseClicked(MouseEvent e){
        // The canvas name is used as a host address; a malformed URL or a failed showDocument is
        // silently ignored.
        String cName = ((Canvas)e.getSource()).getName();
        try {
            URL url = new URL("http://"+cName);
            getAppletContext().showDocument(url,"_blank");
        } catch(Exception exc) {
            //error on address
        }
    }
    
    public void mouseEntered(MouseEvent e){}
    
    public void mouseExited(MouseEvent e){}
    
    public void mousePressed(MouseEvent e){
        Canvas c = (Canvas) e.getSource();
        // The colour before the press is kept in one shared field and restored by mouseReleased.
        backColor = c.getBackground();
        c.setBackground(backColor.darker());
    }
    
    public void mouseReleased(MouseEvent e){
        ((Canvas)e.getSource()).setBackground(backColor);
    }
    
    public void mouseDragged(MouseEvent e){}
    
    public void mouseMoved(MouseEvent e){
        // Only events from a canvas show its name; events from the applet itself, which is also
        // registered as motion listener, clear the label.
        if (e.getSource().getClass() == Canvas.class)
            IP_Info.setText(" "+((Canvas)e.getSource()).getName());
        else
            IP_Info.setText("");
    }
    
}
