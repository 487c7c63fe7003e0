/*
 * Holds a response status code; isValidate accepts only exactly 200.
 */
package com.evronex.vr.http.model;

public class ResponseVO {

    int code;

    public int getCode() {
        return code;
    }

    public boolean isValidate() {
        return code == 200;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
