/*
 * Wraps a result as a count, a DataBean holding one int code, and an untyped error, each with
 * plain accessors.
 */
package com.sylavex.mbeauty.entity;

import com.evlelor.commonframe.base.BaseEntity;

public class ValidateResult extends BaseEntity {
    private int count;
    private DataBean data;
    /**
     * Typed as Object, so callers must check the runtime type before casting. It stays null until
     * set.
     */
    private Object error;

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public Object getError() {
        return error;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Holds only an int code, which defaults to 0 when never set.
     */
    public static class DataBean {
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        private int code;
    }
}
