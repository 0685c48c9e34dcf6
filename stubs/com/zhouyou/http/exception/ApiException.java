/* Stand-in for RxEasyHttp's ApiException (com.zhouyou.http.exception), which no registry serves:
   a failed request, with the HTTP status (or -1 when no reply came) as its code. */
package com.zhouyou.http.exception;

/**
 * Request failure.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause != null ? cause.getMessage() : null, cause);
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
