/*
 * Background poller that repeatedly fetches XML from the module over HTTP, parses it with the
 * handler given at construction and passes each parsed object to the data listeners, or an error
 * key to the error listeners when fetching or parsing fails. run loops over execute, notify and a
 * sleep of period milliseconds until setRunning(false). All callbacks run on this thread, not on
 * the AWT event thread.
 */
package com.prinofen.webdiag;

import com.prinofen.webdiag.object.WebDiagData;
import com.prinofen.webdiag.xml.WebDiagHandler;
import com.prinofen.webdiag.xml.WebDiagXMLReader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DataManager extends Thread{
    /**
     * volatile so a setRunning call from another thread is seen by the loop; the checks after
     * execute and before sleep let a stop skip the pending notification and wait.
     */
    private volatile boolean running = true;
    private int period = 1000;
    private Vector listeners = new Vector();
    private Vector errorListeners = new Vector();

    private HTTPWebDiagConnection connection;
    private WebDiagXMLReader reader;
    
    public DataManager(int period, ConnectionData connectionData, WebDiagHandler handler){
        super();
        this.period = period;
        connection = new HTTPWebDiagConnection(connectionData);
        reader = new WebDiagXMLReader(handler);
    }

    public void run(){
        while (running){
            WebDiagData data = execute();
            if (running && (data != null)){
                fireDataChange(data);
            }
            if (running){
                try {
                    // An interrupt only ends the sleep early; the loop goes on while running is
                    // true.
                    sleep(period);
                } catch (InterruptedException e) {
                }
            }
        }
    }
    
    public void setRunning(boolean b){
        running = b;
    }
     
    /**
     * Returns null after reporting an error, so run skips the data notification for that cycle;
     * I/O failures, including a connection timeout, map to error.serverNotRespond and parser
     * problems to error.xmlFormatException.
     */
    private WebDiagData execute(){
        try {
            InputStream stream = new BufferedInputStream(connection.getXMLData());
            WebDiagData data = reader.read(stream);
            stream.close();
            return data;
        } catch (ParserConfigurationException e) {
            fireErrorOccured("error.xmlFormatException");
        } catch (IOException e) {
            fireErrorOccured("error.serverNotRespond");
        } catch (SAXParseException e) {
            fireErrorOccured("error.xmlFormatException");
        } catch (SAXException e) {
            fireErrorOccured("error.xmlFormatException");
        } finally{
            System.gc();
        }
        return null;
    }
    
    public synchronized void addListener(DataManagerListener listener){
        // Adding a listener that is already registered has no effect.
        if (!listeners.contains(listener)){
            listeners.addElement(listener);
        }
    }

    public synchronized void removeListener(DataManagerListener listener){
        listeners.removeElement(listener);
    }

    public synchronized void removeErrorListener(ErrorListener listener){
        errorListeners.removeElement(listener);
    }

    public synchronized void addErrorListener(ErrorListener listener){
        if (!errorListeners.contains(listener)){
            errorListeners.addElement(listener);
        }
    }
    
    private void fireDataChange(WebDiagData data){
        Enumeration enumeration;
        synchronized (this){
            // The lock covers only taking the enumeration, so listeners are called without holding
            // this manager's monitor.
            enumeration = listeners.elements();
        }
        while (enumeration.hasMoreElements()){
            ((DataManagerListener)enumeration.nextElement()).dataChange(data);
        }
    }

    private void fireErrorOccured(String errorKey){
        ErrorEvent event = new ErrorEvent(errorKey);
        Enumeration enumeration;
        synchronized (this){
            enumeration = errorListeners.elements();
        }
        while (enumeration.hasMoreElements()){
            ((ErrorListener)enumeration.nextElement()).errorOccured(event);
        }
    }
}
