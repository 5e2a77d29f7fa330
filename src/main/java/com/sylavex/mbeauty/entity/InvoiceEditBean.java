/*
 * Invoice form data that can be passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in that same order. Getters and setters are plain field
 * access.
 */
package com.sylavex.mbeauty.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceEditBean implements Parcelable {


    public InvoiceEditBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: five Strings, fail, objId, bookType. Parcel
     * values are positional, so changing the order on one side only shifts every later read. For
     * example, swapping the first two reads would put orderId into invoiceTitleType and the title
     * type into orderId.
     */
    public InvoiceEditBean(Parcel in) {
        invoiceTitleType = in.readString();
        orderId = in.readString();
        invoiceLinkname = in.readString();
        invoiceTitle = in.readString();
        invoiceCode = in.readString();
        invoiceEmail = in.readString();
        fail = in.readInt();
        objId = in.readString();
        bookType = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates an array of
     * the given size whose slots are all null.
     */
    public static final Creator<InvoiceEditBean> CREATOR = new Creator<InvoiceEditBean>() {
        @Override
        public InvoiceEditBean createFromParcel(Parcel in) {
            return new InvoiceEditBean(in);
        }

        @Override
        public InvoiceEditBean[] newArray(int size) {
            return new InvoiceEditBean[size];
        }
    };

    private String invoiceTitleType;
    private String orderId;
    private String invoiceLinkname;
    private String invoiceTitle;
    private String invoiceCode;
    private String invoiceEmail;
    /**
     * fail is one of the two ints in the parcel sequence, so it is written with writeInt and read
     * with readInt.
     */
    private int fail;
    private String objId;

    public int getBookType() {
        return bookType;
    }

    /**
     * Declared after its getter, but it is an ordinary instance field and the last value in the
     * parcel order.
     */
    private int bookType;


    public int getFail() {
        return fail;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getInvoiceLinkname() {
        return invoiceLinkname;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getObjId() {
        return objId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setInvoiceLinkname(String invoiceLinkname) {
        this.invoiceLinkname = invoiceLinkname;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceTitleType);
        dest.writeString(orderId);
        dest.writeString(invoiceLinkname);
        dest.writeString(invoiceTitle);
        dest.writeString(invoiceCode);
        dest.writeString(invoiceEmail);
        dest.writeInt(fail);
        dest.writeString(objId);
        dest.writeInt(bookType);
    }
}
