package com.evlelor.commonframe.base;

/**
 * The envelope with a typed {@code data}.
 */
public class BaseEntityGeneric<T> extends BaseEntity {
    public T data;

    public T getData() {
        return data;
    }
}
