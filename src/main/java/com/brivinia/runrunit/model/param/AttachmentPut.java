/*
 * Carries the update request for an existing attachment: its id plus a nested document holding the
 * transferred flag. create copies the flag and the id from a domain attachment. The flag goes
 * through setTransfered into the nested document, so init must have created that document first.
 * The document and id are parcelled in that order and read back in the same order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.put.Attachment;
import com.brivinia.runrunit.model.realm.RealmAttachment;

public class AttachmentPut extends ParamsModel implements Parcelable {
    private Attachment document;
    private long id;

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // The argument must be a Long, because other boxed types fail the unboxing cast.
        this.id = (long) id;
    }

    @Override
    public Class getRealmClass() {
        return RealmAttachment.class;
    }

    @Override
    public void init() {
        if (document == null) {
            document = new Attachment();
        }
    }

    public static AttachmentPut create(com.brivinia.runrunit.model.Attachment attachment) {
        AttachmentPut put = new AttachmentPut();
        put.setTransfered(attachment.isTransferred());
        // attachment.getId() must yield a Long, since setId casts it to long.
        put.setId(attachment.getId());
        return put;
    }

    public void setTransfered(boolean transfered) {
        document.setTransfered(transfered);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.document, flags);
        dest.writeLong(id);
    }

    public AttachmentPut() {
    }

    private AttachmentPut(Parcel in) {
        this.document = in.readParcelable(Attachment.class.getClassLoader());
        this.id = in.readLong();
    }

    public static final Creator<AttachmentPut> CREATOR = new Creator<AttachmentPut>() {
        @Override
        public AttachmentPut createFromParcel(Parcel source) {
            return new AttachmentPut(source);
        }

        @Override
        public AttachmentPut[] newArray(int size) {
            return new AttachmentPut[size];
        }
    };
}
