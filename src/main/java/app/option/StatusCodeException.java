/*
 * An IOException whose message ends with the status code: message "Request failed" with code 500
 * gives "Request failed, status code: 500".
 */
package app.option;

import java.io.IOException;

public final class StatusCodeException extends IOException{
    private static final long serialVersionUID=1;

    public StatusCodeException(String message, int statusCode, Throwable cause){
        super(message+", status code: "+statusCode,cause);
    }
}
