/*
 * Carries the single transfered flag of a document update and stores it in a Parcel as one byte.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of a document update (AttachmentPut, JSON key "document"): marks the file as transferred.
 */
public class Attachment implements Parcelable {
    /**
     * False until setTransfered is called; RealmAttachmentDocument keeps a flag with the same
     * name.
     */
    public boolean transfered;

    public Attachment() {
    }

    public void setTransfered(boolean transfered) {
        this.transfered = transfered;
    }

    //Parcelable

    public Attachment(Parcel in) {
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        transfered = in.readByte() != 0;
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as Attachment(Parcel).
        dest.writeByte((byte) (transfered ? 1 : 0));
    }
}
