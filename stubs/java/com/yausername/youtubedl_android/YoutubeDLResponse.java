// Stands for youtubedl-android's YoutubeDLResponse: the command run, its exit code, stdout and stderr.
package com.yausername.youtubedl_android;

import java.util.List;

public class YoutubeDLResponse {
    public final List<String> command;
    public final int exitCode;
    public final String out;
    public final String err;

    YoutubeDLResponse(List<String> command, int exitCode, String out, String err) {
        this.command = command;
        this.exitCode = exitCode;
        this.out = out;
        this.err = err;
    }
}
