package com.evlelor.commonframe.base;

/**
 * The envelope every backend answer comes in: {@code {code, message (or msg), data}}. Subclasses
 * (the {@code *Wrapper} beans) add their own {@code data}; "200" is success.
 */
public class BaseEntity {
    public String code;
    public String message;
    public String msg;
}
