/*
 * Parcelable holder for an IResultReceiver binder, letting a result callback cross process
 * boundaries. Unparceling keeps a null, the in-process object or a Proxy over the binder.
 * Parceling creates a LocalResultReceiver when none is held, and that stub routes send to
 * onReceiveResult.
 */
package android.support.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    /**
     * Does nothing here; a subclass overrides it to handle results that arrive through
     * LocalResultReceiver.send.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public IResultReceiver receiver;

    public ResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        int defaultFlags = IResultReceiver.Stub.DEFAULT_FLAGS;
        IResultReceiver result;
        // A null binder leaves receiver null, so a later writeToParcel creates a local receiver in
        // its place.
        if (binder == null) {
            result = null;
        } else {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            result = local != null && local instanceof IResultReceiver
                    ? (IResultReceiver) local
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = result;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Locking on this keeps two concurrent writes from each creating a LocalResultReceiver, so
        // every parcel carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalResultReceiver();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public class LocalResultReceiver extends IResultReceiver.Stub {
        @Override public void send(int resultCode, Bundle resultData) {
            onReceiveResult(resultCode, resultData);
        }
    }

}
