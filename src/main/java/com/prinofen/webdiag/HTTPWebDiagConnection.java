/*
 * Opens the XML service URL with a 10-second limit: each getXMLData call starts a LoadURL thread
 * that opens the connection, and the caller waits on that loader's monitor until a stream appears
 * or the time runs out. Both threads read and write input and abandoned under that same lock, so a
 * stream that opens is either handed to the caller or closed by the loader.
 */
package com.prinofen.webdiag;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class HTTPWebDiagConnection {
    private static final boolean debug = false;
    private static final int TIMEOUT = 10000;
    private ConnectionData connectionData;
    private URL url;

    public HTTPWebDiagConnection(ConnectionData connectionData) {
        super();
        this.connectionData = connectionData;
        
        try {
            // A malformed service address is only printed; url stays null, so each later open
            // fails and getXMLData throws.
            url = new URL(connectionData.getService());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public InputStream getXMLData() throws IOException {
        InputStream inputStream = null;
        LoadURL loadURL = new LoadURL();
        synchronized( loadURL ){
            // The wait is skipped when the loader already has a stream, since its notify has then
            // already been sent.
            if ( loadURL.getInput() == null )
                try { loadURL.wait(TIMEOUT); } catch (InterruptedException e){}
            inputStream = loadURL.getInput();
            // A stream that opens after the caller has given up is closed by the loader.
            loadURL.abandoned = (inputStream == null);
        }
        // Timeouts and failed connections both reach DataManager as a plain IOException.
        if ( inputStream == null )
            throw new IOException();
        return inputStream;
    }
    
    class LoadURL implements Runnable{
        private InputStream input = null;
        private boolean abandoned = false;
        LoadURL() { new Thread(this).start(); }
        synchronized InputStream getInput(){
            return input;
        }
        public void run(){
            InputStream tempInput = null;
            try {
                URLConnection url_conn = url.openConnection();
                url_conn.setUseCaches(false);
                // Without keep-alive the module is asked to close the connection after each poll.
                if (!connectionData.isKeepAlive())
                    url_conn.setRequestProperty("Connection", "close");
                // Any failure leaves tempInput null, which the caller treats the same as a
                // timeout.
                tempInput = url_conn.getInputStream();
            } catch (Exception err) {
            }
            
            synchronized ( this ) {
                input = tempInput;
                if (abandoned && input != null)
                    try { input.close(); } catch (IOException e) {}
                notify();
            }
         }
    }
}
