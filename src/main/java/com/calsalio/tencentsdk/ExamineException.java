package com.calsalio.tencentsdk;

/**
 * The image review failed: 1 sensitive content, 2 suspected (strict mode), 3 review request failed.
 */
public class ExamineException extends Exception {

    private final int code;

    public ExamineException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
