/*
 * Fetches a URL with one GET, reading the whole body into memory in 8 KB chunks before decoding
 * it, and disconnects whether or not the read succeeds.
 */
package com.TelvaNix.MusicTooByPlayer.Gananjayaya_Pacpages_GG.Gananjayaya_PostGet_GG;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET.
 */
public class Gananjayaya_Get_GG {

    /** Returns the body of a GET on the url, or null when the request fails. */
    public String getService(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // Decoded as UTF-8 regardless of any charset the server declares.
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Callers get null for a malformed URL, an I/O failure or an HTTP error status, since
            // getInputStream throws on the latter.
            return null;
        }
    }
}
