/*
 * Displays global data health: a status line and subscription and publication counts at the top,
 * one coloured canvas per variable in the grid built by DataApplet, and a colour legend below.
 * start wires a DataManager using GlobalDataHandler to this applet, and each GlobalData snapshot
 * stored by dataChange is read by the drawTop, drawCenter, drawBottom and drawCenterData overrides
 * during paint. Scrolling moves firstVariableIdent, which decides where the requested run of
 * variables starts and how the rows are numbered.
 */
package com.prinofen.webdiag;

import com.prinofen.webdiag.object.GlobalData;
import com.prinofen.webdiag.object.GlobalDataVariable;
import com.prinofen.webdiag.object.WebDiagData;
import com.prinofen.webdiag.xml.GlobalDataHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;

public class GlobalDataApplet extends DataApplet {
    /**
     * Latest snapshot; every drawing override skips its data part while it is null.
     */
    private GlobalData globalData;
    private final static Color NONCONFIGURE_COLOR = brightGray;
    private final static Color SUBVARIABLE_COLOR = green;
    private final static Color PUBVARIABLE_COLOR = Color.black;
    private final static Color DEFAULT_COLOR = Color.red;
    
    public void dataChange(WebDiagData data) {
        // The snapshot is replaced even by null, but only non-null data clears the error and
        // repaints.
        globalData = (GlobalData) data;
        if (data != null) {
            setError(null);
            validate();
            repaint();
        }
    }
    
    public void start() {
        super.start();
        manager = new DataManager(refresh, connectionData, new GlobalDataHandler());
        manager.addListener(this);
        manager.addErrorListener(this);
        manager.start();
    }

    public void drawTop(Graphics g) {
        super.drawTop(g);
        if (globalData != null) {
            g.setColor(TEXT_COLOR);
            FontMetrics fontMetrics = g.getFontMetrics();
            FontMetrics fontBoldMetrics = g.getFontMetrics(boldFont);
            
            // Strings
            String strState = webdiag.getString("globalData.status.label")+" : ";
            String strValue = null;
            // Any status other than 1 shows the not-OK text.
            if (globalData.getStatus() == 1)
                strValue = webdiag.getString("globalData.status.ok");
            else
                strValue = webdiag.getString("globalData.status.nok");
            
            // Dimensions
            int stateWidth = fontMetrics.stringWidth(strState);
            int valueWidth = fontBoldMetrics.stringWidth(strValue);
            
            // Print strings
            // normalFont
            g.setFont(font);
            // Label and bold value are centred as one unit: with stateWidth 80 and valueWidth 40
            // the label starts at (655-120)/2 = 267 and the value at 267+80 = 347.
            g.drawString(strState,(getWidth()-stateWidth-valueWidth)/2,20);
            // boldFont
            g.setFont(boldFont);
            g.drawString(strValue,(getWidth()-stateWidth-valueWidth)/2+stateWidth,20);
            
            g.setFont(font);
            
            // Strings
            String nbSubLabel = webdiag.getString("globalData.nbSubscription")+" : ";
            String nbSubValue = ""+globalData.getNbSubscriptions();
            String nbPubLabel = " | "+webdiag.getString("globalData.nbPublication")+" : ";
            String nbPubValue = ""+globalData.getNbPublications();
            
            // Dimensions
            int nbSubLabelWidth = fontMetrics.stringWidth(nbSubLabel);
            int nbPubLabelWidth = fontMetrics.stringWidth(nbPubLabel);
            int nbSubValueWidth = fontBoldMetrics.stringWidth(nbSubValue);
            int nbPubValueWidth = fontBoldMetrics.stringWidth(nbPubValue);
            // Offset for the counts line on y=40, computed before the Chinese padding below, which
            // only moves the strings after the first.
            int decalage = (getWidth()-nbSubLabelWidth-nbPubLabelWidth-nbSubValueWidth-nbPubValueWidth)/2;
            
            if (getLanguage().equalsIgnoreCase("zh")) {
                nbSubLabelWidth += 15;
                nbPubLabelWidth += 15;
            }
            
            // Print strings
            // normalFont
            g.drawString(nbSubLabel,decalage,40);
            g.drawString(nbPubLabel,decalage+nbSubLabelWidth+nbSubValueWidth,40);
            // boldFont
            g.setFont(boldFont);
            g.drawString(nbSubValue,decalage+nbSubLabelWidth,40);
            g.drawString(nbPubValue,decalage+nbSubLabelWidth+nbSubValueWidth+nbPubLabelWidth,40);
            // return normalFont
            g.setFont(font);
        }
    }
    
    public void drawCenter(Graphics g) {
        super.drawCenter(g);
        if (globalData != null) {
            FontMetrics fontMetrics = g.getFontMetrics();
            g.setColor(Color.black);
            String health  = webdiag.getString("globalData.status.label");
            // Centres the status caption in the grey header band drawn by DataApplet.drawCenter.
            g.drawString(health,(getWidth()-fontMetrics.stringWidth(health))/2,75);
        }
    }

    public void drawBottom(Graphics g) {
        super.drawBottom(g);
        if (globalData != null) {
            int rectWidth = 35;
            g.setColor(TEXT_COLOR);
            // Captions start 45 px into each 145-px legend slot, inside the text boxes drawn by
            // DataApplet.drawBottom.
            g.drawString(webdiag.getString("globalData.nonConfigured"),rectWidth+45,310);
            g.drawString(webdiag.getString("globalData.subVariable"),rectWidth+190,310);
            g.drawString(webdiag.getString("globalData.pubVariable"),rectWidth+335,310);
            g.drawString(webdiag.getString("globalData.default"),rectWidth+480,310);
            // Each swatch sits one pixel inside its 30×40 box at rectWidth+5+i*145, so the box
            // outline stays visible.
            g.setColor(NONCONFIGURE_COLOR);
            g.fillRect(rectWidth+6,291,29,39);
            g.setColor(SUBVARIABLE_COLOR);
            g.fillRect(rectWidth+151,291,29,39);
            g.setColor(PUBVARIABLE_COLOR);
            g.fillRect(rectWidth+296,291,29,39);
            g.setColor(DEFAULT_COLOR);
            g.fillRect(rectWidth+441,291,29,39);
        }
    }
    
    public void drawCenterData(){
        int cpt = 0;
        if (globalData != null) {
            // cpt walks the canvases in order, so the n-th returned variable sets canvas n;
            // canvases past the returned variables keep their previous colour and name.
            Enumeration enumeration = globalData.getVariables(firstVariableIdent,64);
            while(enumeration.hasMoreElements()) {
                GlobalDataVariable grv = (GlobalDataVariable) enumeration.nextElement();
                // Only subscribed (1) and default (3) canvases are enabled; a status outside 0 to
                // 4 leaves colour and enabled state unchanged but still sets the name.
                switch(grv.getStatus()) {
                    // non-configured
                    case 0 :
                        indics[cpt].setEnabled(false);
                        indics[cpt].setBackground(NONCONFIGURE_COLOR);
                        break;
                    // subscribed variable
                    case 1 :
                        indics[cpt].setEnabled(true);
                        indics[cpt].setBackground(SUBVARIABLE_COLOR);
                        break;
                    // published variable
                    case 2 :
                        indics[cpt].setEnabled(false);
                        indics[cpt].setBackground(PUBVARIABLE_COLOR);
                        break;
                    // default
                    case 3 :
                        indics[cpt].setEnabled(true);
                        indics[cpt].setBackground(DEFAULT_COLOR);
                        break;
                    // duplicated
                    case 4 :
                        indics[cpt].setEnabled(false);
                        indics[cpt].setBackground(PUBVARIABLE_COLOR);
                        // The red "D" is drawn straight onto the canvas's graphics on top of the
                        // black background.
                        Graphics g = indics[cpt].getGraphics();
                        g.setColor(Color.red);
                        g.setFont(new Font(boldFont.getName(), boldFont.getStyle(), 30));
                        g.drawString("D",3,32);
                        g.dispose();
                }
                // The name is the variable's address, used by DataApplet for the hover label and
                // as the host of the link opened on click.
                indics[cpt].setName(grv.getAddress());
                cpt++;
            }
        }
    }
    
    /********* Actions on Scroll *********/
    public void scrollValueChange(int position) {
        // A position is accepted only while its fourth row, starting at position+48, still holds a
        // variable: with 128 variables, 64 passes (112 < 128) but 80 fails and the scroll is set
        // back to 80/16-1 = 4; with no snapshot every move is reset this way.
        if (globalData != null && position+48 < globalData.getNbVariables()) {
            firstVariableIdent = position;
            repaint();
        } else
            scroll.setPosition(position/16-1);
    }
}
