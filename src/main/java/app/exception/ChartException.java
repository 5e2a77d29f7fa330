/*
 * Checked chart error built on IOException that carries a message, a cause, or both.
 */
package app.exception;

import java.io.IOException;

public final class ChartException extends IOException {
    private static final long serialVersionUID = 1L;
    

    public ChartException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
    
    
    public ChartException(String message) {
        super(message);
    }
    
    
    /**
     * With no explicit super call, the message stays null instead of being copied from the cause.
     */
    public ChartException(Throwable cause) {
        initCause(cause);
    }
    
    
}
