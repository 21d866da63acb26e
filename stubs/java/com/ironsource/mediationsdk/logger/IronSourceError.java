// Stand-in for IronSource's error (com.ironsource.mediationsdk.logger.IronSourceError); plain stand-in, not rebuilt.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
