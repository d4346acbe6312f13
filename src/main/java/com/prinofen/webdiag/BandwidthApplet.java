/*
 * Shows bandwidth usage as one horizontal bar split into four coloured segments, with a centred
 * line of the four values beneath it. start builds a DataManager with a BandwidthHandler and
 * registers this applet for data and error callbacks. Each Bandwidth snapshot arrives through
 * dataChange, is kept in the bandwidth field and triggers a repaint. paint then calls drawBottom
 * and drawCenter, which both read that shared snapshot and lay out against the fixed width
 * returned by getWidth.
 */
package com.prinofen.webdiag;

import com.prinofen.webdiag.object.Bandwidth;
import com.prinofen.webdiag.object.WebDiagData;
import com.prinofen.webdiag.xml.BandwidthHandler;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class BandwidthApplet extends WebDiagApplet {
    /**
     * Latest snapshot from the manager; it stays null until the first successful poll, and while
     * it is null paint adds nothing of its own.
     */
    private Bandwidth bandwidth;
    private final static Color GLOBALDATA_COLOR = Color.blue;
    private final static Color IOSCANNING_COLOR = Color.yellow;
    private final static Color MESSAGING_COLOR = Color.green;
    private final static Color OTHER_COLOR = Color.gray;
    
    /**
     * Both listeners are registered before manager.start(), so the first poll's data or error
     * already reaches this applet.
     */
    public void start() {
        super.start();
        manager = new DataManager(refresh, connectionData, new BandwidthHandler());
        manager.addListener(this);
        manager.addErrorListener(this);
        manager.start();
    }
    
    public void dataChange(WebDiagData data) {
        // A null snapshot is stored but causes no repaint and leaves the shown error in place; a
        // non-null one clears the error before revalidating and repainting.
        bandwidth = (Bandwidth) data;
        if (bandwidth != null) {
            setError(null);
            validate();
            repaint();
        }
    }

    public void paint(Graphics g) {
        // The unbraced outer if governs the inner block, so custom drawing needs both initialize
        // and a snapshot, while super.paint runs every time.
        if (initialize)
            if (bandwidth != null) {
                g.setColor(Color.white);
                g.fillRect(0,0, getWidth(), 29);
                drawBottom(g);
                drawCenter(g);
            }
            
        super.paint(g);
    }

    public void drawBottom(Graphics g) {
        g.setColor(Color.white);
        g.fillRect(0,120,getWidth(),40);
        g.setColor(TEXT_COLOR);
        FontMetrics fontMetrics = g.getFontMetrics();
        FontMetrics fontBoldMetrics = g.getFontMetrics(boldFont);
        
        // Strings
        String globalDataLabel = webdiag.getString("bandwidth.globalData")+" : ";
        String globalDataValue = ""+bandwidth.getGlobalDataBandwidth();
        String ioScanningLabel = " | "+webdiag.getString("bandwidth.ioScanning")+" : ";
        String ioScanningValue = ""+bandwidth.getIoScanningBandwidth();
        String messagingLabel = " | "+webdiag.getString("bandwidth.messaging")+" : ";
        String messagingValue = ""+bandwidth.getMessagingBandwidth();
        String otherLabel = " | " +webdiag.getString("bandwidth.other")+" : ";
        String otherValue = ""+bandwidth.getOther();
        
        // Dimensions
        int globalDataLabelWidth = fontMetrics.stringWidth(globalDataLabel);
        int globalDataValueWidth = fontBoldMetrics.stringWidth(globalDataValue);
        int ioScanningLabelWidth = fontMetrics.stringWidth(ioScanningLabel);
        int ioScanningValueWidth = fontBoldMetrics.stringWidth(ioScanningValue);
        int messagingLabelWidth = fontMetrics.stringWidth(messagingLabel);
        int messagingValueWidth = fontBoldMetrics.stringWidth(messagingValue);
        int otherLabelWidth = fontMetrics.stringWidth(otherLabel);
        int otherValueWidth = fontBoldMetrics.stringWidth(otherValue);
        // Centring offset is half the space left after all eight label and value widths, e.g. 760
        // px with 560 px of text gives (760-560)/2 = 100.
        int decalage = (getWidth()-globalDataLabelWidth-globalDataValueWidth-ioScanningLabelWidth-ioScanningValueWidth-messagingLabelWidth-messagingValueWidth-otherLabelWidth-otherValueWidth)/2;
        
        // For Chinese each label width grows by 10 px; decalage was already computed above, so
        // this only pushes the later strings further right.
        if (getLanguage().equalsIgnoreCase("zh")) {
            globalDataLabelWidth += 10;
            ioScanningLabelWidth += 10;
            messagingLabelWidth += 10;
            otherLabelWidth += 10;
        }
        
        // Print strings
        // normalFont
        g.setFont(font);
        // Each x is decalage plus the widths of every earlier label and value, so normal-font
        // labels and bold values interleave on baseline y=145 even though they are drawn in two
        // passes.
        g.drawString(globalDataLabel,decalage,145);
        g.drawString(ioScanningLabel,decalage+globalDataLabelWidth+globalDataValueWidth,145);
        g.drawString(messagingLabel,decalage+globalDataLabelWidth+globalDataValueWidth+ioScanningLabelWidth+ioScanningValueWidth,145);
        g.drawString(otherLabel,decalage+globalDataLabelWidth+globalDataValueWidth+ioScanningLabelWidth+ioScanningValueWidth+messagingLabelWidth+messagingValueWidth,145);
        // boldFont
        g.setFont(boldFont);
        g.drawString(globalDataValue,decalage+globalDataLabelWidth,145);
        g.drawString(ioScanningValue,decalage+globalDataLabelWidth+globalDataValueWidth+ioScanningLabelWidth,145);
        g.drawString(messagingValue,decalage+globalDataLabelWidth+globalDataValueWidth+ioScanningLabelWidth+ioScanningValueWidth+messagingLabelWidth,145);
        g.drawString(otherValue,decalage+globalDataLabelWidth+globalDataValueWidth+ioScanningLabelWidth+ioScanningValueWidth+messagingLabelWidth+messagingValueWidth+otherLabelWidth,145);
        // return normalFont
        g.setFont(font);
    }
    
    public void drawCenter(Graphics g) {
        g.setColor(Color.black);
        g.draw3DRect(0,30,getWidth()-2,100,true);
        g.draw3DRect(1,31,getWidth()-4,98,true);
        g.setColor(GLOBALDATA_COLOR);
        // Segment widths are percentages of the 758-pixel inner width with integer division, e.g.
        // 25 gives 25*758/100 = 189; cPos accumulates widths so each next segment starts one pixel
        // past the running total.
        int cPos = bandwidth.getGlobalDataBandwidth()*(getWidth()-2)/100;
        g.fillRect(2,32,cPos,97);
        g.setColor(IOSCANNING_COLOR);
        g.fillRect(cPos+1,32,bandwidth.getIoScanningBandwidth()*(getWidth()-2)/100,97);
        cPos += bandwidth.getIoScanningBandwidth()*(getWidth()-2)/100;
        g.setColor(MESSAGING_COLOR);
        g.fillRect(cPos+1,32,bandwidth.getMessagingBandwidth()*(getWidth()-2)/100,97);
        cPos += bandwidth.getMessagingBandwidth()*(getWidth()-2)/100;
        g.setColor(OTHER_COLOR);
        g.fillRect(cPos+1,32,bandwidth.getOther()*(getWidth()-2)/100,97);
    }
    
    /**
     * All layout here uses this fixed 760 instead of the component's real size.
     */
    public int getWidth(){
        return 760;
    }

}
